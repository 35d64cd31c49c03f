package app.language.endpoints

import android.content.Context
import app.config.EnvironmentSettings
import org.jacoco.agent.rt.internal_aeaf9ab.Offline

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

    companion object {
        @Transient
        private var probeArray: BooleanArray? = null

        // Coverage probe array of this class, created on first use.
        @JvmStatic
        fun getProbes(): BooleanArray {
            return probeArray ?: Offline.getProbes(0x4c616e67456e6450L, "app/language/endpoints/LanguageEndPointConfig", 15)
                .also { probeArray = it }
        }
    }
}
