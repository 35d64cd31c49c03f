/*
 * Holds the context and environment settings together with fixed names for a login endpoint
 * properties file and its keys. The class is open, so subclasses can extend it. The companion
 * caches its JaCoCo flag array the same way the presentation module does.
 */
package login.endpoints

import android.content.Context
import app.config.EnvironmentSettings
import org.jacoco.agent.rt.internal_aeaf9ab.Offline

open class LoginEndPointConfig(
    val context: Context,
    val environmentConfig: EnvironmentSettings,
) {
    val propertiesFileName = "login_endpoints.properties"
    val loginEndPointKey = "login_end_point"
    val redirectionUrlKey = "login_redirection_url"
    val defaultLoginEndPoint = ""

    companion object {
        @JvmField
        @Transient
        var probeData: BooleanArray? = null

        /**
         * Probe flags of the class's methods, which the generated components inline.
         */
        @JvmStatic
        fun getProbeFlags(): BooleanArray {
            // The agent is asked only while probeData is null, keyed by the hash of the class path
            // string. After that, every call returns the stored array.
            return probeData ?: Offline.getProbes("com/am/feature/login/endpoints/LoginEndPointConfig".hashCode().toLong(),
                "com/am/feature/login/endpoints/LoginEndPointConfig", 17).also { probeData = it }
        }
    }
}
