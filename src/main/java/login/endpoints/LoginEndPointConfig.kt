package login.endpoints

import android.content.Context
import app.config.EnvironmentSettings

open class LoginEndPointConfig(
    val context: Context,
    val environmentConfig: EnvironmentSettings,
) {
    /**
     * File name and key names for the login endpoint properties.
     */
    val propertiesFileName = "login_endpoints.properties"
    val loginEndPointKey = "login_end_point"
    val redirectionUrlKey = "login_redirection_url"
    val defaultLoginEndPoint = ""
}
