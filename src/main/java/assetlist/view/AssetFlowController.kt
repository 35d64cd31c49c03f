package assetlist.view

import android.app.Activity
import android.content.Intent
import app.asset.datamodel2.Asset
import app.sortandfilter.datamodel.SortAndFilterItem
import com.gartevo.assetmanagement.uniqueasset.assetlist.presentation.view.AssetChildListActivity
import com.gartevo.assetmanagement.uniqueasset.assetlist.presentation.view.AssetChildListMultiSelectModeActivity
import com.gartevo.assetmanagement.uniqueasset.assetlist.presentation.view.AssetChildListViewOnlyActivity

/**
 * Opens the screens reached from an asset list: the asset search, and a
 * storage asset's children (for result 12, which the list reads back as the parent id, whether the
 * parent is selected and the selected children).
 */
class AssetFlowController {

    /**
     * What a details screen opens for a storage asset (its stored-assets row, its parent's "View asset
     * list" link): the assets stored in assetId, on the view-only child list.
     */
    fun openAsset(activity: Activity, assetId: Int) {
        openChildAssetList(activity, assetId)
    }

    /**
     * In selection mode the children open in the multi-select child list, which sends its pick
     * back; otherwise in the child list.
     */
    fun openChildAssets(
        activity: Activity,
        parentId: Int,
        isMultiSelectMode: Boolean,
        isParentSelected: Boolean,
        selectedChildren: ArrayList<Asset>
    ) {
        val screen = if (isMultiSelectMode) AssetChildListMultiSelectModeActivity::class.java else AssetChildListActivity::class.java
        val intent = Intent(activity, screen)
        intent.putExtra("parent_asset_id", parentId)
        intent.putExtra("is_multi_select_mode", isMultiSelectMode)
        intent.putExtra("is_parent_selected", isParentSelected)
        // The children already picked go in their parcelable form; the child screen sends its own
        // pick back under the same key.
        intent.putParcelableArrayListExtra("selected_storage_asset_child_list", AllAssetsViewDataConverter().toParcelableList(selectedChildren))
        activity.startActivityForResult(intent, 12)
    }

    /**
     * The children of parentId on the view-only child list (a further level down from a child list).
     */
    fun openChildAssetList(activity: Activity, parentId: Int) {
        activity.startActivity(Intent(activity, AssetChildListViewOnlyActivity::class.java).putExtra("parent_asset_id", parentId))
    }

    /**
     * The asset search, under parentId (0: all assets) and with the list's current sort and filter.
     * The search screen's class is resolved by name at runtime.
     */
    fun navigateToAllAssetSearch(activity: Activity, currentFilter: SortAndFilterItem, parentId: Int) {
        val intent = Intent(activity, Class.forName("com.gartevo.assetmanagement.uniqueasset.assetlist.presentation.view.search.AllAssetSearchActivity"))
        intent.putExtra("parent_asset_id", parentId)
        intent.putExtra("preapplied_sort_filter_parcelable", currentFilter)
        activity.startActivityForResult(intent, 3)
    }
}
