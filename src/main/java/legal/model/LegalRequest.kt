/*
 * Declares an empty class in the legal model package, with no members at all.
 */
package legal.model

class LegalRequest
