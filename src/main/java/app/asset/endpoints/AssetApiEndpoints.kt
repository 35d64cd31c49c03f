package app.asset.endpoints

import org.jacoco.agent.rt.internal_aeaf9ab.Offline

/**
 * One bundle of asset endpoint URLs plus the debug flag.
 */
data class AssetApiEndpoints(
    var uniqueAssetUrl: String,
    var documentUrl: String,
    var identificationMechanismUrl: String,
    var uniqueAssetCodesUrl: String,
    var uniqueAssetStatusUrl: String,
    var uniqueFilterAttributeUrl: String,
    var uniqueAssetTemplateUrl: String,
    var isDebugOn: Boolean,
) {
    /**
     * The base for the network config: the asset URL up to its last slash (every call takes its
     * full URL, so the base only has to be a valid one).
     */
    val baseUrl: String
        get() = uniqueAssetUrl.substring(0, uniqueAssetUrl.lastIndexOf('/') + 1)

    companion object {
        @JvmField
        @Transient
        var `$jacocoData`: BooleanArray? = null

        /**
         * Probe flags of the class's methods, which the generated component inlines.
         */
        @JvmStatic
        fun `$jacocoInit`(): BooleanArray {
            return `$jacocoData` ?: Offline.getProbes("com/am/shared/asset/endpoints/AssetApiEndpoints".hashCode().toLong(),
                "com/am/shared/asset/endpoints/AssetApiEndpoints", 7).also { `$jacocoData` = it }
        }
    }
}
