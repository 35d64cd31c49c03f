/*
 * Top-level asset list. Pages are requested with a parent id of 0, and onCreate reads request_code
 * (default 1), sets up the views and loads page 0. Back first leaves multi-select mode. Otherwise,
 * when this screen is the task root, it opens the home screen instead of closing the task.
 */
package com.gartevo.assetmanagement.uniqueasset.assetlist.presentation.view

import android.os.Bundle
import app.asset.datamodel2.Asset
import assetlist.view.AlertInteractorMembersInjector
import assetlist.view.AssetListActivity2
import kotlinx.android.synthetic.main.activity_asset_list.*
import navigator.NavigatorProvider

class AssetListActivity : AssetListActivity2() {

    override fun clearSelection() {
        // The local set is emptied before the base clear runs.
        selectedAssets.clear()
        super.clearSelection()
    }

    override fun navigateToChildAssets(asset: Asset?) {
        asset ?: return
        val childAssetCountValue = (assetsRecyclerView.findAssetById(asset.id))?.storageChildLinkText
        // This is the same tracking as for deeper levels, but under the first-level event name.
        trackEvent("view_stored_asset_1st_level",
                Pair("count_of_stored_assets", childAssetCountValue.toString()))
        super.navigateToChildAssets(asset)
    }

    override fun loadPage(page: Int) {
        assetViewModel.loadAssets(page, pageSize, 0).subscribe(AlertInteractorMembersInjector(this))
    }

    override fun onBackPressed() {
        if (assetsRecyclerView.isMultiSelectMode())
            exitSelectionMode()
        else if (isTaskRoot)
            NavigatorProvider.homeNavigator.openHomeDefault(this)
        else
            super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestCode = intent.getIntExtra("request_code", 1)
        setupAddToTransferButton()
        setupSearchBar()
        setupSelectionCheckBox()
        setupAddToTransferButton()
        setupSearchBar()
        setupSelectionCheckBox()
        setupToolbar()
        setupPagination()
        showProgressBar()
        loadPage(0)
    }
}
