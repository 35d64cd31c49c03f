package app.transfer.endpoints

/**
 * Data class, so equality and copy() cover all four fields.
 */
data class TransferApiEndpoints constructor(
    /**
     * Submit transfer endpoint
     */
    val submitTransferUrl: String,
    /**
     * Transfer history endpoint
     */
    val transferHistoryUrl: String,
    /**
     * Transfer history endpoint suffix
     */
    val transferHistorySuffix: String,
    val isDebugOn: Boolean
)
