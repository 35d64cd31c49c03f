package app.alert.model

/**
 * The group an alert belongs to, as the back end names it: a code and its display value.
 */
data class AlertGroup(
	val code : String,
	val value : String
)
