/*
 * Pairs an alert type code with its value; equality compares both strings.
 */
package app.alert.model

data class AlertType(
	val code : String,
	val value : String
)
