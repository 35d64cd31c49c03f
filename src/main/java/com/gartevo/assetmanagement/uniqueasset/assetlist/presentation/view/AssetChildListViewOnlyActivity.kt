/*
 * Read-only version of the child list: it skips the transfer, search and selection setup, and back
 * simply finishes. Following a child's storage link opens another child list through
 * assetFlowController instead of the base navigation.
 */
package com.gartevo.assetmanagement.uniqueasset.assetlist.presentation.view

import toolbar.ui.setBackButtonDefaults
import android.view.View
import app.asset.datamodel2.Asset
import com.landalia.mobile.ontrack3.R
import kotlinx.android.synthetic.main.activity_asset_list.*

class AssetChildListViewOnlyActivity : AssetChildListActivity() {

    override fun exitSelectionMode() {
        super.exitSelectionMode()
        assetSearchAndFilter.visibility = View.GONE
    }

    override fun navigateToChildAssets(asset: Asset?) {
        asset ?: return
        val childAssetCountValue = (assetsRecyclerView.findAssetById(asset.id))?.storageChildLinkText
        trackEvent("view_stored_asset_2nd_level",
                Pair("count_of_stored_assets", childAssetCountValue.toString()))
        // This goes one level deeper with the tapped asset as the new parent.
        assetFlowController.openChildAssetList(this, asset.id)
    }

    override fun setupToolbar() {
        simpleActionBar.setBackButtonDefaults(R.string.all_assets)
    }

    override fun onBackPressed() {
        finish()
    }

    override fun setupViews() {
        setupToolbar()
        setupPagination()
        loadParentAsset()
    }
}
