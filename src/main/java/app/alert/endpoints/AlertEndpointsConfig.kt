package app.alert.endpoints

import android.content.Context
import app.config.EnvironmentSettings
import java.io.IOException
import java.util.Properties

/**
 * Config class for loading alert endpoints to memory.
 * After initializing with valid context and environment config,
 * call loadEndpoints() to get the alert endpoints model.
 */
open class AlertEndpointsConfig(private val context: Context, private val environmentConfig: EnvironmentSettings) {

	/**
	 * Opened from the app assets, so the name is relative to the assets root.
	 */
	private val propertiesFileName = "alert_endpoints.properties"

	private val activeEndPointKey = "alert_active_end_point"
	private val settingEndPointKey = "alert_setting_end_point"
	private val countEndPointKey = "alert_count_end_point"
	private val activeFilterAttributesKey = "alert_active_filter_attributes"
	private val dismissEndPointKey = "alert_dismiss_end_point"
	private val actionDismissEndPointKey = "alert_action_dismiss_end_point"
	private val dismissFilterAttributesKey = "alert_dismiss_filter_attributes"
	private val activeAlertDetailKey = "active_alert_detail_end_point"
	private val dismissAlertDetailKey = "dismiss_alert_detail_end_point"
	/**
	 * Path used for any key the file does not supply.
	 */
	private val defaultValue = ""

	// Reads the properties file from assets, so call it in a background thread to avoid blocking ui thread
	fun loadEndpoints(): AlertApiEndpoints {
		val properties = Properties()
		try {
			val assetsManager = context.assets
			assetsManager.open(propertiesFileName).use { properties.load(it) }
		} catch (e: IOException) {
			// unreadable file: every endpoint keeps the default value
		}

		// The base URL and debug flag come from the environment, not the file, so they are set
		// even when the file cannot be read.
		val environmentAttributes = environmentConfig.getEnvironmentAttributes()

		var activeEndPoint = defaultValue
		var settingEndPoint = defaultValue
		var countEndPoint = defaultValue
		var activeFilterAttributes = defaultValue
		var dismissEndPoint = defaultValue
		var actionDismissEndPoint = defaultValue
		var dismissFilterAttributes = defaultValue
		var activeAlertDetail = defaultValue
		var dismissAlertDetail = defaultValue

		// A key missing from the file falls back to the default value on its own, without
		// affecting the other keys.
		try {
			activeEndPoint = properties.getProperty(activeEndPointKey, defaultValue)
			settingEndPoint = properties.getProperty(settingEndPointKey, defaultValue)
			countEndPoint = properties.getProperty(countEndPointKey, defaultValue)
			activeFilterAttributes = properties.getProperty(activeFilterAttributesKey, defaultValue)
			dismissEndPoint = properties.getProperty(dismissEndPointKey, defaultValue)
			actionDismissEndPoint = properties.getProperty(actionDismissEndPointKey, defaultValue)
			dismissFilterAttributes = properties.getProperty(dismissFilterAttributesKey, defaultValue)
			activeAlertDetail = properties.getProperty(activeAlertDetailKey, defaultValue)
			dismissAlertDetail = properties.getProperty(dismissAlertDetailKey, defaultValue)
		} catch (e: Exception) {
			// keys not yet read keep the default value
		}

		// Each endpoint is the base URL followed directly by its path, with no separator added.
		// Base B and path p give Bp, so any slash must be in one of them.
		val alertEndPoint = AlertApiEndpoints(
				alertActiveEndPoint = "${environmentAttributes.alertNotificationUrl}$activeEndPoint",
				alertSettingEndPoint = "${environmentAttributes.alertNotificationUrl}$settingEndPoint",
				alertCountEndPoint = "${environmentAttributes.alertNotificationUrl}$countEndPoint",
				alertActiveFilterAttributesEndPoint = "${environmentAttributes.alertNotificationUrl}$activeFilterAttributes",
				alertDismissEndPoint = "${environmentAttributes.alertNotificationUrl}$dismissEndPoint",
				alertActionDismissEndPoint = "${environmentAttributes.alertNotificationUrl}$actionDismissEndPoint",
				alertDismissFilterAttributesEndPoint = "${environmentAttributes.alertNotificationUrl}$dismissFilterAttributes",
				activeAlertDetailEndPoint = "${environmentAttributes.alertNotificationUrl}$activeAlertDetail",
				dismissAlertDetailEndPoint = "${environmentAttributes.alertNotificationUrl}$dismissAlertDetail",
				isDebugOn = environmentAttributes.debugOn,
				baseUrl = environmentAttributes.alertNotificationUrl
		)
		return alertEndPoint
	}
}
