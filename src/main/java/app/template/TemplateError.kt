/*
 * Declares a RuntimeException subtype whose message is the given error string.
 */
package app.template

class TemplateError(error: String):RuntimeException(error)
