/*
 * Keeps the context, the environment settings, the properties file name, the property keys of five
 * endpoints and an empty default as read-only fields. None of these fields is a login key. The
 * companion caches a JaCoCo probe array that is fetched on first use.
 */
package h.b.c.a0.endpoints

import android.content.Context
import app.config.EnvironmentSettings

open class AuthEndPointConfig(@JvmField val context: Context, @JvmField val environmentConfig: EnvironmentSettings) {

    @JvmField val fileName = "auth_endpoints.properties"

    @JvmField val tokenEndPoint = "token_end_point"
    @JvmField val refreshTokenEndPoint = "refresh_token_end_point"
    @JvmField val logoutEndPoint = "logout_end_point"
    @JvmField val companyEndPoint = "company_end_point"
    @JvmField val userProfileEndPoint = "user_profile_end_point"

    @JvmField val emptyValue = ""

    companion object {
        @JvmField
        @Transient
        var `$jacocoData`: BooleanArray? = null

        /**
         * Probe flags of the properties read and the URL steps, which the generated components inline.
         */
        @JvmStatic
        fun `$jacocoInit`(): BooleanArray {
            // Fetches 23 probes on the first call and stores them in the companion field, so later
            // calls return that same array.
            return `$jacocoData` ?: org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes("com/am/shared/user/endpoints/AuthEndPointConfig".hashCode().toLong(),
                "com/am/shared/user/endpoints/AuthEndPointConfig", 23).also { `$jacocoData` = it }
        }
    }
}
