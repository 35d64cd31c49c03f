/*
 * Bundles the context and environment settings with fixed names for looking up endpoints, plus a
 * lazily cached coverage probe array from the JaCoCo offline runtime.
 */
package app.lanvimex.endpoints

import android.content.Context
import app.config.EnvironmentSettings
import org.jacoco.agent.rt.internal_aeaf9ab.Offline

open class PositionTrackingEndpointsConfig(
    @JvmField val context: Context,
    @JvmField val environmentConfig: EnvironmentSettings) {

    @JvmField val endpointsFileName = "asset_tracking_endpoints.properties"
    @JvmField val companyPositionTrackingKey = "company_position_tracking"
    @JvmField val pathSuffix = ""

    companion object {
        @JvmField
        @Transient
        var probeData: BooleanArray? = null

        /**
         * Probe flags of the class's provider methods, which the generated component inlines.
         */
        @JvmStatic
        fun probes(): BooleanArray {
            // The first call fetches 17 probe flags, keyed by the string's hash widened to Long,
            // and stores them; later calls reuse probeData until it is set back to null.
            return probeData ?: Offline.getProbes("com/am/shared/ats/endpoints/LanviMexEndpointsConfig".hashCode().toLong(),
                "com/am/shared/ats/endpoints/LanviMexEndpointsConfig", 17).also { probeData = it }
        }
    }
}
