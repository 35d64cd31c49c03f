/*
 * Carries an Int alert id, and equality compares only that id.
 */
package app.alert.action

data class ShowDismissAlertDialog(val alertId: Int): AlertAction()
