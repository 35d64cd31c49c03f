/*
 * Declares a memberless class; it has no fields, methods or constructor parameters.
 */
package legal.model

class TermsModel
