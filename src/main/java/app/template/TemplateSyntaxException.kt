/*
 * Declares the RuntimeException that template parsing throws, carrying the error text.
 */
package app.template

class TemplateSyntaxException(error: String):RuntimeException(error)
