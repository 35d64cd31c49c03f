package app.welribex.list

import app.navigator.storageassets.StorageAsset
import app.navigator.storageassets.StorageAssets
import org.jacoco.agent.rt.internal_aeaf9ab.Offline

/**
 * Filters out assets from showing on the Storage Asset List screen
 * that fulfill any of the following criteria:
 * * its id has been included in the given collection of asset IDs
 * * its total child asset count reaches the set limit
 *
 * @property assetIdsToFilter The collection of IDs of assets to filter out
 * @property extraChildCount  Incrementation for an asset's total child count
 */
class ViewFilterHelper(private val assetIdsToFilter: List<Int>, private val extraChildCount: Int) {

    companion object {
        @Transient
        private var probeData: BooleanArray? = null

        // Coverage probes, created once and cached
        val probes: BooleanArray
            get() = probeData ?: Offline.getProbes(
                -317385836242225029L,
                "com/am/feature/welribex/presentation/view/WelriBexViewFilterHelper",
                32
            ).also { probeData = it }

    }

    /**
     * The limit is exclusive: 499 children pass, 500 are removed.
     */
    private val maxChildCount = 500

    /** The child-asset limit shown to the user when a storage asset is full. */
    val maxChildAssetsThreshold: Int
        get() = maxChildCount
    /**
     * Kept across calls. In accumulate mode it keeps growing, so a reused helper also subtracts
     * earlier removals from later totals.
     */
    private var removedCount = 0

    init {
        probes[30] = true
        probes[31] = true
    }

    /**
     * @param asset : The StorageAsset being checked
     */
    fun isAssetWithinLimit(asset: StorageAsset): Boolean {
        probes[22] = true
        // extraChildCount is added before the check. For example, 495 children plus 5 extra gives
        // 500, which fails.
        val boolean = isCountWithinLimit((asset.totalChildCount + extraChildCount))
        probes[23] = true
        return boolean
    }

    /**
     * @param count the numeric value being tested
     */
    fun isCountWithinLimit(count: Int): Boolean {
        val boolean = if (count < maxChildCount) {
            probes[27] = true
            true
        } else {
            probes[28] = true
            false
        }
        probes[29] = true
        return boolean
    }

    /**
     * Removes assets whose id is in [assetIdsToFilter] or whose total child count reaches the limit.
     * With [accumulate] the number of removed assets is added to the previously removed count,
     * otherwise it replaces it; the returned total is reduced by that count.
     */
    fun filterAssets(assetModels: StorageAssets, accumulate: Boolean = true): StorageAssets {
        probes[3] = true
        probes[4] = true
        probes[5] = true
        probes[6] = true
        // The id check comes first, and the child count is tested only for assets not listed in
        // assetIdsToFilter. The kept assets stay in their original order.
        val filteredAssetList = assetModels.assetList.filter { assetModel ->
            probes[7] = true
            val assetIdNotFilterOut = if (!assetIdsToFilter.contains(assetModel.assetId)) {
                probes[24] = true
                true
            } else {
                probes[25] = true
                false
            }
            probes[26] = true
            val flagValid = if (assetIdNotFilterOut) {
                if (isCountWithinLimit(assetModel.totalChildCount)) {
                    probes[10] = true
                    true
                } else {
                    probes[9] = true
                    probes[11] = true
                    false
                }
            } else {
                probes[8] = true
                probes[11] = true
                false
            }
            if (flagValid) {
                probes[13] = true
            } else {
                probes[12] = true
            }

            flagValid
        }

        if (accumulate) {
            probes[14] = true
            // Removed assets are the input size minus the kept size. For example, 20 in and 17
            // kept adds 3.
            removedCount += assetModels.assetList.size - filteredAssetList.size
            probes[15] = true
        } else {
            removedCount = assetModels.assetList.size - filteredAssetList.size
            probes[16] = true
        }

        // The total is reduced by every removal counted so far, not only this call's. For example,
        // 100 records with 3 earlier removals and 2 now gives 95.
        val filteredAssets = StorageAssets(filteredAssetList, assetModels.totalRecords - removedCount)
        probes[17] = true
        return filteredAssets
    }
}
