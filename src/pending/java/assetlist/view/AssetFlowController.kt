package assetlist.view

import android.app.Activity
import android.content.Intent
import app.asset.datamodel2.Asset
import com.gartevo.assetmanagement.uniqueasset.assetlist.presentation.view.AssetChildListActivity
import navigator.NavigatorProvider

/**
 * Opens the screens reached from an asset list: an asset's details, and a storage asset's children
 * (for result 12, which the list reads back as the parent id, whether the parent is selected and
 * the selected children).
 */
class AssetFlowController {

    fun openAsset(activity: Activity, assetId: Int) {
        NavigatorProvider.assetDetailNavigator.openAssetSearch(activity, assetId, "asset_list")
    }

    fun openChildAssets(
        activity: Activity,
        parentId: Int,
        isMultiSelectMode: Boolean,
        isParentSelected: Boolean,
        selectedChildren: ArrayList<Asset>
    ) {
        val intent = Intent(activity, AssetChildListActivity::class.java)
        intent.putExtra("parent_asset_id", parentId)
        intent.putExtra("is_multi_select_mode", isMultiSelectMode)
        intent.putExtra("is_parent_selected", isParentSelected)
        // The children already picked go as a serializable list (Asset is not Parcelable); the
        // child screen sends its own pick back under the same key.
        intent.putExtra("selected_storage_asset_child_list", selectedChildren)
        activity.startActivityForResult(intent, 12)
    }
}
