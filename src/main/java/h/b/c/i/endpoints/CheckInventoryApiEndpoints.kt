/*
 * Holds nine mutable endpoint URL strings for check-inventory, report, document and the
 * smart-inventory location, storage-asset and report calls, along with a lazily created
 * coverage-probe array shared by every instance.
 */
package h.b.c.i.endpoints

open class CheckInventoryApiEndpoints(
    var checkInventoryUrl: String,
    var reportUrl: String,
    var documentUrl: String,
    var smartInventoryLocationsUrl: String,
    var smartInventoryStorageAssetsUrl: String,
    var smartInventoryAssetLocationUrl: String,
    var smartInventoryAssetStorageAssetUrl: String,
    var smartInventoryReportLocationUrl: String,
    var smartInventoryReportStorageAssetUrl: String,
) {
    /**
     * probes() returns the cached array when already set; otherwise it fetches one from the agent
     * for 25 probes and stores it, so later calls reuse that same array.
     */
    companion object {
        @JvmField
        @Transient
        var probeData: BooleanArray? = null

        /** Coverage probes of this class, created on first use. */
        @JvmStatic
        fun probes(): BooleanArray = probeData ?: org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(-4040789748184230770L,
            "com/am/shared/ci/model/service/endpoints/CheckInventoryApiEndpoints", 25).also { probeData = it }
    }
}
