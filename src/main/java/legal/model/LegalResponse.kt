/*
 * Declares an empty class with no properties, constructor parameters or methods.
 */
package legal.model

class LegalResponse
