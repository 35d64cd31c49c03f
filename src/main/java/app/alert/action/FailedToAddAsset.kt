/*
 * Wraps the Throwable that was raised when adding an asset failed.
 */
package app.alert.action

data class FailedToAddAsset(val error: Throwable): AlertAction()
