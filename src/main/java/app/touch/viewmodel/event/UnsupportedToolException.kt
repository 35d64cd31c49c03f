/*
 * An Exception subclass that adds nothing beyond its message text.
 */
package app.touch.viewmodel.event

class UnsupportedToolException(message: String) : Exception(message)
