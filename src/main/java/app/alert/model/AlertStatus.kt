/*
 * Pairs a status code with its value; data-class equality compares both strings.
 */
package app.alert.model

data class AlertStatus(
	val code : String,
	val value : String
)
