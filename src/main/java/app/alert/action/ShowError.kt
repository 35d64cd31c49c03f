/*
 * Wraps a Throwable, and equality falls back on the Throwable's own equals.
 */
package app.alert.action

data class ShowError(val error: Throwable): AlertAction()
