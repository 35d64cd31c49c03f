/*
 * Mutable data holder for four endpoint strings and a debug flag, with generated equals, hashCode
 * and copy. Its companion fetches and caches a probe array.
 */
package assetgroup.endpoints

import org.jacoco.agent.rt.internal_aeaf9ab.Offline

data class AssetGroupApiEndpoints(var addAssetGroupEndPoint: String, var childAssetGroup: String, var parentAssetGroup: String,
                                  var recentStatusAssetGroup: String, var isDebugOn: Boolean) {

    companion object {
        @JvmField
        @Transient
        var `$jacocoData`: BooleanArray? = null

        /**
         * Probe flags of the endpoint reads, which the generated component inlines.
         */
        @JvmStatic
        fun getProbes(): BooleanArray {
            // Fetched only while the field is null, asking for 1 probe under the hash of the
            // class-name string, then stored.
            return `$jacocoData` ?: Offline.getProbes("com/am/shared/assetgroup/endpoints/AssetGroupApiEndpoints".hashCode().toLong(),
                "com/am/shared/assetgroup/endpoints/AssetGroupApiEndpoints", 1).also { `$jacocoData` = it }
        }
    }
}
