package app.transfer.endpoints

import android.content.Context
import app.config.EnvironmentSettings

class TransferEndpointsConfig constructor(
    private val context: Context,
    private val environmentConfig: EnvironmentSettings
) {

    /**
     * The keys below name entries in this properties file and must match its entries exactly.
     */
    private val propertiesFileName = "transfer_endpoints.properties"

    private val submitTransferKey = "submit_transfer_end_point"

    private val transferHistoryKey = "transfer_history_end_point"

    private val transferHistorySuffixKey = "transfer_history_end_point_suffix"

    private val defaultSuffix = ""
}
