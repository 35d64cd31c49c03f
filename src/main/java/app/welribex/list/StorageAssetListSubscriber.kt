/*
 * Turns the single result of a storage-asset load into the rows of the activity's list screen. On
 * success it dismisses the progress bar and passes the result through the activity's
 * ViewFilterHelper, which removes excluded or over-limit assets and lowers the reported total. It
 * then writes that count into the activity, shows it as a plural label in the search-and-filter
 * view, and builds one AssetRowItem per remaining asset for the recycler view. Gateway mode adds
 * storage-specific row content and two click handlers. Failures go straight to the activity's
 * error handler.
 */
package app.welribex.list

import app.asset.type.AssetType
import app.asset.row.AssetRowItem
import app.navigator.storageassets.StorageAssets
import com.am.feature.welribex.presentation.view.WelriBexListActivity
import com.am.shared.widget.assetlist.AssetRecyclerView
import com.am.shared.widget.sortfilter.SearchAndFilterView
import com.landalia.mobile.ontrack3.R
import org.jacoco.agent.rt.internal_aeaf9ab.Offline
import io.reactivex.observers.DisposableSingleObserver

/**
 * Single-use observer bound to one activity; it reads and writes that activity's fields and views,
 * so it must run where those views can be touched.
 */
class StorageAssetListSubscriber(
        private val activity: WelriBexListActivity
) : DisposableSingleObserver<Any>() {

    /**
     * The probe array is fetched from the agent on first access, cached in probeData and then
     * reused, so every instance of this class shares one array.
     */
    companion object {
        @Transient
        private var probeData: BooleanArray? = null

        // Coverage probes, created once and cached
        val probes: BooleanArray
            get() = probeData ?: Offline.getProbes(
                5637300769277145951L,
                "com/am/feature/welribex/presentation/view/WelriBexListActivity\$subscribeToGetWelriBexList\$1",
                7
            ).also { probeData = it }

    }

    init {
        probes[5] = true
        probes[6] = true
    }

    /**
     * Delegates every load failure to the activity without touching the list or the count.
     */
    override fun onError(throwable: Throwable) {
        probes[3] = true
        activity.handleLoadError(throwable)
        probes[4] = true
    }

    /**
     * The result arrives untyped and is cast to StorageAssets, so any other type throws
     * ClassCastException here before the progress bar is dismissed.
     */
    override fun onSuccess(result: Any) {
        probes[0] = true
        val storageAssets = result as StorageAssets
        // Probes set below go into the activity's own array rather than this class's, since the
        // same array is shared through the activity's companion.
        val activityProbes = WelriBexListActivity.probes

        activity.dismissProgressBar()
        activityProbes[71] = true
        // filterAssets is called with accumulate defaulting to true, so removals add up across
        // calls: 10 loaded of 40, 2 filtered gives a total of 38; a later load removing 1 more
        // reports its total minus 3.
        val storageAssetsWithFilter = activity.viewFilterHelper.filterAssets(storageAssets)
        activityProbes[72] = true
        activityProbes[74] = true

        // No assets left means a count of zero, otherwise the total reported by the filter
        val assetList = storageAssetsWithFilter.assetList
        // A null or empty filtered list both count as empty, so a filter that removes every asset
        // shows zero even when the reported total is above zero.
        val isListEmpty: Boolean
        if (assetList == null) {
            activityProbes[173] = true
            activityProbes[175] = true
            isListEmpty = true
        } else if (!assetList.isEmpty()) {
            activityProbes[176] = true
            isListEmpty = false
        } else {
            activityProbes[174] = true
            activityProbes[175] = true
            isListEmpty = true
        }
        // Example: 8 assets left with a filtered total of 38 gives a count of 38, not 8; an empty
        // list gives 0.
        val count: Int
        if (isListEmpty) {
            activityProbes[177] = true
            count = 0
        } else {
            count = storageAssetsWithFilter.totalRecords
            activityProbes[178] = true
        }
        // assetCount must be set before the label below, because the plural lookup reads it back
        // from the activity for both the quantity and the formatted number.
        activity.assetCount = count
        activityProbes[179] = true
        activity.findViewById<SearchAndFilterView>(R.id.welriBexSearchAndFilter).setSearchResult(
            activity.resources.getQuantityString(R.plurals.numberOfStorageAssets, activity.assetCount, activity.assetCount)
        )
        activityProbes[181] = true
        activityProbes[180] = true
        activityProbes[75] = true

        val assetRowItems: MutableList<AssetRowItem>
        val recyclerView = activity.findViewById<AssetRecyclerView>(R.id.storageAssetsRecyclerView)
        // Both branches build a fresh list and hand it to the same recycler view; gateway rows add
        // a chevron icon, the child-count link text, the STORAGE type and a second listener.
        if (activity.isGatewayMode) {
            activityProbes[76] = true
            assetRowItems = ArrayList()
            activityProbes[105] = true
            activityProbes[106] = true
            activityProbes[107] = true
            for (assetModel in storageAssetsWithFilter.assetList) {
                activityProbes[108] = true
                val assetId: Int = assetModel.assetId
                activityProbes[109] = true
                val imageUrl: String? = assetModel.assetImageUrl
                activityProbes[110] = true
                val title: String? = assetModel.getManufacturerAndModel()
                activityProbes[111] = true
                val assetLocation = assetModel.assetCurrentLocation
                val subtitle: String? = if (assetLocation != null) {
                    activityProbes[112] = true
                    assetLocation.assetLocationName
                } else {
                    activityProbes[113] = true
                    null
                }
                // The third line of text falls back from scan code to inventory number to an empty
                // string, so it is never null: no scan code but inventory number "A12" shows
                // "A12".
                val assetScanCode = assetModel.assetScanCode?.also { activityProbes[114] = true }
                    ?: assetModel.assetInventoryNumber?.also { activityProbes[115] = true }
                    ?: "".also { activityProbes[116] = true }
                activityProbes[117] = true
                // Code and value are read from the same status object; a missing status leaves
                // both null rather than one of them.
                val statusForCode = assetModel.assetStatus
                val assetStatusCode = if (statusForCode != null) {
                    activityProbes[118] = true
                    statusForCode.assetStatusCode
                } else {
                    activityProbes[119] = true
                    null
                }
                val statusForValue = assetModel.assetStatus
                val assetStatus = if (statusForValue != null) {
                    activityProbes[120] = true
                    statusForValue.assetStatusValue
                } else {
                    activityProbes[121] = true
                    null
                }
                activityProbes[122] = true
                // Only assets holding children get link text: 3 children gives the plural string
                // for 3, while 0 gives the empty_text string.
                val textForMiddleLeftIcon =
                    if (assetModel.totalChildCount > 0) {
                        activityProbes[129] = true
                        activity.resources.getQuantityString(
                            R.plurals.numberOfStoredAssets,
                            assetModel.totalChildCount, assetModel.totalChildCount
                        ).also { activityProbes[130] = true }
                    } else activity.resources.getString(R.string.empty_text).also { activityProbes[131] = true }
                activityProbes[132] = true
                activityProbes[123] = true
                val assetType: String = AssetType.STORAGE.name.also { activityProbes[124] = true }
                // Both listeners get the model, the activity and the same assetRowItems list that
                // this loop is still filling.
                val storageAssetRowItemListener = GatewayAssetRowItemListener(assetModel, activity, assetRowItems)
                activityProbes[125] = true
                val gatewayAssetRowItemCallback = GatewayAssetRowItemCallback(assetModel, activity, assetRowItems)
                activityProbes[126] = true
                assetRowItems.add(
                    AssetRowItem(
                        id = assetId,
                        imageSrc = imageUrl,
                        primaryText = title,
                        secondaryText = subtitle,
                        thirdText = assetScanCode,
                        assetStatusCode = assetStatusCode,
                        assetStatusValue = assetStatus,
                        rightIcon = R.drawable.ic_chevron_right_red,
                        storageChildLinkText = textForMiddleLeftIcon,
                        assetType = assetType,
                        onStorageLinkClickListener = storageAssetRowItemListener,
                        onItemClickListener = gatewayAssetRowItemCallback
                    )
                )
                activityProbes[127] = true
            }
            activityProbes[128] = true
            val picasso = activity.picasso
            activityProbes[77] = true
            // Rows and the activity's picasso instance are handed over together, so images load
            // through that shared instance.
            recyclerView.addContent(assetRowItems, picasso)
            activityProbes[79] = true
        } else {
            assetRowItems = ArrayList()
            activityProbes[84] = true
            activityProbes[85] = true
            activityProbes[86] = true
            for (assetModel in storageAssetsWithFilter.assetList) {
                activityProbes[87] = true
                val assetId: Int = assetModel.assetId
                activityProbes[88] = true
                val imageUrl: String? = assetModel.assetImageUrl
                activityProbes[89] = true
                val title: String? = assetModel.getManufacturerAndModel()
                activityProbes[90] = true
                val assetLocation = assetModel.assetCurrentLocation
                val subtitle: String? = if (assetLocation != null) {
                    activityProbes[91] = true
                    assetLocation.assetLocationName
                } else {
                    activityProbes[92] = true
                    null
                }
                val assetScanCode = assetModel.assetScanCode?.also { activityProbes[93] = true }
                    ?: assetModel.assetInventoryNumber?.also { activityProbes[94] = true }
                    ?: "".also { activityProbes[95] = true }
                activityProbes[96] = true
                val statusForCode = assetModel.assetStatus
                val assetStatusCode = if (statusForCode != null) {
                    activityProbes[97] = true
                    statusForCode.assetStatusCode
                } else {
                    activityProbes[98] = true
                    null
                }
                val statusForValue = assetModel.assetStatus
                val assetStatus = if (statusForValue != null) {
                    activityProbes[99] = true
                    statusForValue.assetStatusValue
                } else {
                    activityProbes[100] = true
                    null
                }
                activityProbes[101] = true
                // Outside gateway mode each row has just one click listener and no storage link,
                // icon or type.
                val assetRowItemListener = AssetRowItemListener(assetModel, activity, assetRowItems)
                activityProbes[102] = true
                assetRowItems.add(
                    AssetRowItem(
                        id = assetId,
                        imageSrc = imageUrl,
                        primaryText = title,
                        secondaryText = subtitle,
                        assetStatusValue = assetStatus,
                        assetStatusCode = assetStatusCode,
                        thirdText = assetScanCode,
                        onItemClickListener = assetRowItemListener
                    )
                )
                activityProbes[103] = true
            }
            activityProbes[104] = true
            val picasso = activity.picasso
            activityProbes[80] = true
            recyclerView.addContent(assetRowItems, picasso)
            activityProbes[82] = true
        }

        activityProbes[83] = true
        activityProbes[187] = true
        probes[1] = true
        probes[2] = true
    }
}
