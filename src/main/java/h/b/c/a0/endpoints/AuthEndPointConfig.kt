package h.b.c.a0.endpoints

import android.content.Context
import app.config.EnvironmentSettings

open class AuthEndPointConfig(val context: Context, val environmentConfig: EnvironmentSettings) {

    private val fileName = "auth_endpoints.properties"

    /**
     * These names are fixed and do not depend on context or environmentConfig.
     */
    val tokenEndPoint = "token_end_point"
    val refreshTokenEndPoint = "refresh_token_end_point"
    val logoutEndPoint = "logout_end_point"
    val companyEndPoint = "company_end_point"
    val userProfileEndPoint = "user_profile_end_point"

    val emptyValue = ""

}
