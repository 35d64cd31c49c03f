/*
 * Holds a context and environment settings alongside constant names: a properties file, keys for
 * the submit, history and history-suffix endpoints, and a default suffix. The companion keeps a
 * shared boolean array.
 */
package app.transfer.endpoints

import android.content.Context
import app.config.EnvironmentSettings
import org.jacoco.agent.rt.internal_aeaf9ab.Offline

class TransferEndpointsConfig constructor(
    @JvmField val context: Context,
    @JvmField val environmentConfig: EnvironmentSettings
) {

    @JvmField val propertiesFileName = "transfer_endpoints.properties"

    @JvmField val submitTransferKey = "submit_transfer_end_point"

    @JvmField val transferHistoryKey = "transfer_history_end_point"

    @JvmField val transferHistorySuffixKey = "transfer_history_end_point_suffix"

    @JvmField val defaultSuffix = ""

    companion object {
        @JvmField
        @Transient
        var `$jacocoData`: BooleanArray? = null

        /**
         * Probe flags of the properties read and the URL step, which the generated component inlines.
         */
        @JvmStatic
        fun `$jacocoInit`(): BooleanArray {
            // Returns the cached array, or fetches one from Offline.getProbes using the class
            // name's hash as a Long id, then stores it for later calls.
            return `$jacocoData` ?: Offline.getProbes("com/am/shared/transfer/endpoints/TransferEndpointsConfig".hashCode().toLong(),
                "com/am/shared/transfer/endpoints/TransferEndpointsConfig", 18).also { `$jacocoData` = it }
        }
    }
}
