package app.alert.endpoints

/**
 * Model class holding alert api endpoints
 */
data class AlertApiEndpoints(
		val alertActiveEndPoint: String,
		val alertSettingEndPoint: String,
		val alertCountEndPoint: String,
		val alertActiveFilterAttributesEndPoint: String,
		val alertDismissEndPoint: String,
		val alertActionDismissEndPoint: String,
		val alertDismissFilterAttributesEndPoint: String,
		val activeAlertDetailEndPoint: String,
		val dismissAlertDetailEndPoint: String,
		val isDebugOn: Boolean,
		val baseUrl: String
)
