package app.language.endpoints

import android.content.Context
import app.config.EnvironmentSettings

/**
 * Holds the properties file name and key used to read the user settings endpoint.
 */
internal open class LanguageEndPointConfig(
    val context: Context,
    val environmentConfig: EnvironmentSettings
) {
    /**
     * File name for language API endpoints properties.
     */
    val propertiesFileName = "language_endpoints.properties"
    /** [userSettingEndpointKey]  User settings api end point key */
    val userSettingEndpointKey = "user_setting_end_point"
    val defaultValue = ""
}
