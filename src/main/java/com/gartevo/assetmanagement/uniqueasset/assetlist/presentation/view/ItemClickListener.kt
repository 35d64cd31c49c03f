/*
 * Handles row clicks for the child lists, including the parent summary row. Each click tracks the
 * asset type and marks every applied filter as false. In multi-select mode it updates the
 * selection; otherwise it opens the filtered detail list at the row's index.
 */
package com.gartevo.assetmanagement.uniqueasset.assetlist.presentation.view

import app.asset.listener.ItemClickCallback
import kotlinx.android.synthetic.main.activity_asset_list.*
import navigator.NavigatorProvider

class ItemClickListener(private val activity: AssetChildListActivity) : ItemClickCallback {
    override fun onItemClick(assetId: Int) {
        // An asset that is not found gives an empty type.
        val assetType = (activity.assetsRecyclerView.findAssetById(assetId))?.assetType.orEmpty()
        activity.trackEvent("click_asset_item", Pair("asset_type", assetType))
        activity.assetViewModel.currentFilter.appliedFiltersMap.forEach { activity.appliedFilters[it.key.toString()] = false }
        if (activity.assetsRecyclerView.isMultiSelectMode()) {
            // A click on the parent row follows the header checkbox: checked selects the parent,
            // unchecked clears everything.
            if (assetId == activity.parentAssetId) {
                if (activity.checkBox.isChecked)
                    activity.selectParentAsset()
                else
                    activity.clearSelection()
            } else {
                // A child click passes the row's checked state, then refreshes the transfer button
                // with the new count.
                activity.updateSelection(activity.assetsRecyclerView.isAssetChecked(assetId), assetId)
                activity.updateTransferButton(activity.countSelected(activity.selectedAssets))
            }
        } else
            NavigatorProvider.assetDetailNavigator.openFilteredAssetList(
                    activity, assetId, activity.assetsRecyclerView.indexOfAssetId(assetId),
                    activity.appliedFilters, "asset_list", 123)
    }
}
