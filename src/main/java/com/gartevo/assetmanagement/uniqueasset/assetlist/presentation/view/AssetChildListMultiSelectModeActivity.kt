/*
 * Picker version of the child list. It always shows rows in multi-select mode and returns the
 * choice to the caller when it closes. The intent carries whether the parent was selected and
 * which children were selected earlier. onAssetsLoaded adds those children back, and
 * showParentSummary restores the matching checkbox state. Back always calls finish, so leaving the
 * screen always returns a result.
 */
package com.gartevo.assetmanagement.uniqueasset.assetlist.presentation.view

import toolbar.ui.setBackButtonDefaults
import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.View
import app.asset.datamodel2.Asset
import app.asset.datamodel2.Assets
import com.am.ui.design.checkbox.MultiStateCheckBox
import com.landalia.mobile.ontrack3.R
import kotlinx.android.synthetic.main.activity_asset_list.*

class AssetChildListMultiSelectModeActivity : AssetChildListActivity() {

    private var isParentSelected: Boolean = false
    private var selectedChildAssets: List<Asset>? = null

    override fun exitSelectionMode() {
        super.exitSelectionMode()
        assetSearchAndFilter.visibility = View.GONE
        parentTotalCount.setPadding(16, 16, 16, 0)
    }

    override fun finish() {

        val result = Intent()
        result.putExtra("parent_asset_id", parentAssetId)
        result.putExtra("is_parent_selected", checkBox.isChecked)
        // A checked header stands for the whole parent, so the child list is attached only when it
        // is unchecked.
        if (checkBox.isChecked.not())
            result.putParcelableArrayListExtra("selected_storage_asset_child_list", viewDataConverter.toParcelableList(selectedAssets.toList()))
        setResult(Activity.RESULT_OK, result)
        super.finish()
    }

    override fun onAssetsLoaded(newAssets: Assets) {
        assetsRecyclerView.enterMultiSelectMode()
        // This runs on every loaded page, before the base handling. Earlier children are restored
        // only when the parent was not preselected.
        if (selectedChildAssets!=null && selectedChildAssets!!.isNotEmpty() && !isParentSelected) selectedAssets.addAll(selectedChildAssets!!)
        super.onAssetsLoaded(newAssets)
    }

    override fun setupToolbar() {
        simpleActionBar.setBackButtonDefaults(R.string.all_assets)
    }

    override fun onBackPressed() {
        finish()
    }

    override fun readIntentExtras() {
        parentAssetId = intent.getIntExtra("parent_asset_id", 0)
        isParentSelected = intent.getBooleanExtra("is_parent_selected", false)
        selectedChildAssets = intent.getParcelableArrayListExtra<Parcelable>("selected_storage_asset_child_list")?.let { viewDataConverter.fromParcelableList(it) }
    }

    // Unlike the base class, this sets up no transfer button, search bar or selection checkbox.
    override fun setupViews() {
        setupToolbar()
        setupPagination()
        loadParentAsset()
    }

    override fun showParentSummary(newAssets: Assets) {
        super.showParentSummary(newAssets)

        val selectCheckBox = checkBox
        // A preselected parent takes precedence over restored children, which otherwise give the
        // intermediate state.
        when {
            isParentSelected ->
                selectParentAsset()
            selectedChildAssets!=null && selectedChildAssets!!.isNotEmpty() ->
                selectCheckBox.setState(MultiStateCheckBox.State.INTERMEDIATE)
            else ->
                selectCheckBox.setState(MultiStateCheckBox.State.UNCHECKED)
        }
        selectCheckBox.visibility = View.VISIBLE
    }
}
