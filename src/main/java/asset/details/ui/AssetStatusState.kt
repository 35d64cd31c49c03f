/*
 * Holds shared, mutable state for the change-status flow. The change-status listener, the status
 * list callback and the status selection listener all read it, and StartStepCallback writes
 * assetStatusList.
 */
package asset.details.ui

import androidx.fragment.app.FragmentActivity
import app.analytics.AnalyticsTracker
import app.asset.details.model.AssetDetailsRepositoryContract
import app.asset.status.model.AssetStatusParcelableItem

class AssetStatusState(
    val assetDetailsViewModel: AssetDetailsRepositoryContract
) {
    var isTransferable: Boolean = false
    var analyticsTracker: AnalyticsTracker? = null
    /**
     * The caller must assign these lateinit fields before the listeners run, or reading them
     * throws.
     */
    lateinit var assetDetailsActivity: FragmentActivity
    lateinit var assetStatusList: List<AssetStatusParcelableItem>
    lateinit var assetCurrentStatus: AssetStatusParcelableItem
    lateinit var assetStatusClickListener: OnAssetStatusClickListener

    interface OnAssetStatusClickListener {
        fun onStatusSelected(selectedAssetStatus: AssetStatusParcelableItem)
    }
}
