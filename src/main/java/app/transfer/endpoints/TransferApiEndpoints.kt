package app.transfer.endpoints

import org.jacoco.agent.rt.internal_aeaf9ab.Offline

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
) {
    /**
     * Base URL of the transfer service's Retrofit: the submit URL, whose folder the client resolves.
     */
    @JvmField val serviceUrl: String = submitTransferUrl

    companion object {
        @JvmField
        @Transient
        var `$jacocoData`: BooleanArray? = null

        /**
         * Probe flags of the endpoints' getters, which the generated component inlines.
         */
        @JvmStatic
        fun `$jacocoInit`(): BooleanArray {
            return `$jacocoData` ?: Offline.getProbes("com/am/shared/transfer/endpoints/TransferApiEndpoints".hashCode().toLong(),
                "com/am/shared/transfer/endpoints/TransferApiEndpoints", 3).also { `$jacocoData` = it }
        }
    }
}
