/*
 * Carries a Boolean visibility flag, and equality compares only that flag.
 */
package app.alert.action

data class SetProgressBarVisibility(val isVisible: Boolean): AlertAction()
