/*
 * Holds a list of alerts alongside a total record count stored separately from it.
 */
package app.alert.model

data class Alerts(
	val alerts: List<Alert>,
	val totalRecords: Int
)
