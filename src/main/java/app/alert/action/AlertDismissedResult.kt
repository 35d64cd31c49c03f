/*
 * Carries a single Boolean telling whether an alert was dismissed.
 */
package app.alert.action

data class AlertDismissedResult(val isAlertDismissed: Boolean): AlertAction()
