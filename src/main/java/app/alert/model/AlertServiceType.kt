package app.alert.model

/**
 * The service type of a service alert, as the back end names it: a code and its display value.
 */
data class AlertServiceType(
	val code : String,
	val value : String
)
