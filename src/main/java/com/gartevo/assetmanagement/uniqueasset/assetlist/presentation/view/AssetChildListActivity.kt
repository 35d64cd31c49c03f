/*
 * Lists the assets stored under one parent asset: the parent is loaded first, then its children
 * are loaded page by page, and the parent is shown as a summary row above the list with a
 * tri-state selection checkbox. In onCreate, readIntentExtras supplies parentAssetId, the
 * parent-row presenter is built, and setupViews ends in loadParentAsset, whose success sets the
 * parent and its counts before calling loadPage(0). Each loaded page comes back through
 * onAssetsLoaded, which redraws the parent summary on the first page. The selectedAssets set is
 * shared with the click listener. Selecting the parent stores only the parent, and updateSelection
 * later expands it into the individual children.
 */
package com.gartevo.assetmanagement.uniqueasset.assetlist.presentation.view

import android.os.Bundle
import android.view.View
import assetlist.view.AlertInteractorMembersInjector
import assetlist.view.AppContextProvider
import assetlist.view.AssetListActivity2
import assetlist.view.ExpressionUtils
import app.asset.datamodel2.Asset
import app.asset.datamodel2.Assets
import app.asset.listener.ItemClickCallback
import app.assetlist.adapter.viewholder.AssetMultiSelectViewHolder
import app.extensions.formatInt
import com.am.ui.design.checkbox.MultiStateCheckBox
import com.landalia.mobile.ontrack3.R
import kotlinx.android.synthetic.main.activity_asset_list.*

open class AssetChildListActivity : AssetListActivity2() {

    // Binds the parent summary row; it is created in onCreate, and showParentSummary does nothing
    // beyond the total while it is null.
    private var storageAssetPresenter: AssetMultiSelectViewHolder? = null

    var parentAsset: Asset? = null
    // The parent's total quantity-item count, added to the child total in both the header count
    // and the summary total.
    var parentAssetCount: Int = 0
    // The parent's immediate quantity-item count, 0 when the parent has none; the quantity link is
    // shown only when this is above zero.
    var storedQtyItemCount: Int = 0

    override fun updateSelection(select: Boolean, assetId: Int) {
        // The parent stood for all of its children; select them individually instead
        if (selectedAssets.contains(parentAsset)) {
            selectedAssets.clear()
            // From here on the base update starts from every loaded child rather than from the
            // parent alone.
            selectedAssets.addAll(assets)
        }

        super.updateSelection(select, assetId)
        // After the base update, a count of zero resets to unchecked, and a partial selection (for
        // example 3 of 5 loaded children) shows the intermediate state; if the sizes are equal,
        // the checkbox keeps its current state.
        when {
            countSelected(selectedAssets) == 0 ->
                clearSelection()
            assets.size != selectedAssets.size ->
                checkBox.setState(MultiStateCheckBox.State.INTERMEDIATE)
        }
    }

    override fun clearSelection() {
        super.clearSelection()
        checkBox.setState(MultiStateCheckBox.State.UNCHECKED)
    }

    override fun exitSelectionMode() {
        super.exitSelectionMode()
        assetCount.visibility = View.VISIBLE
        checkBox.visibility = View.GONE
        checkBox.setState(MultiStateCheckBox.State.UNCHECKED)
    }

    // Clearing on entry means each selection session starts with an empty set and an unchecked
    // header.
    override fun enterSelectionMode() {
        super.enterSelectionMode()
        assetCount.visibility = View.VISIBLE
        checkBox.visibility = View.VISIBLE
        clearSelection()
    }

    override fun createItemClickListener(): ItemClickCallback {
        return ItemClickListener(this)
    }

    override fun onAssetsLoaded(newAssets: Assets) {
        super.onAssetsLoaded(newAssets)
        // This is true only for the first page: with pageSize 20, an offset of 0 redraws the
        // summary and an offset of 20 does not.
        if (pageOffset < pageSize)
            showParentSummary(newAssets)
        noResultTv.visibility = View.GONE
        // When the header is checked, the checked state is applied again after each page so that
        // it also covers the newly loaded rows.
        if (checkBox.isChecked)
            setCheckBoxState(MultiStateCheckBox.State.CHECKED)
    }

    override fun navigateToChildAssets(asset: Asset?) {
        asset ?: return
        // If no row or link text is found, this is null and the event records the string "null".
        val childAssetCountValue = (assetsRecyclerView.findAssetById(asset.id))?.storageChildLinkText
        trackEvent("view_stored_asset_2nd_level",
                Pair("count_of_stored_assets", childAssetCountValue.toString()))
        super.navigateToChildAssets(asset)
    }

    override fun setCounts(allAssets: Assets?) {
        super.setCounts(allAssets)
        allAssets ?: return
        // The header count is only rewritten while loading, as children plus parent quantity
        // items, for example 10 + 3 = 13.
        if (loading) assetCount.text = resources.getQuantityString(
                R.plurals.numberOfStoredAssets,
                allAssets.totalRecords + parentAssetCount, allAssets.totalRecords + parentAssetCount)
        if (storedQtyItemCount > 0) {
            storedQtyItemCount.let {
                qtyStoredAssetCount.visibility = View.VISIBLE
                qtyStoredAssetCount.text = qtyStoredAssetCount.resources.getQuantityString(R.plurals.numberOfStoredQtyItems, it, it)
                qtyStoredAssetCount.paint.isUnderlineText = true
                qtyStoredAssetCount.setOnClickListener(AppContextProvider(this))
                qtyBorder.visibility = View.VISIBLE
            }
        } else {
            qtyStoredAssetCount.visibility = View.GONE
            qtyBorder.visibility = View.GONE
        }
    }

    override fun loadPage(page: Int) {
        assetViewModel.loadChildAssets(page, pageSize, parentAssetId).subscribe(AlertInteractorMembersInjector(this))
    }

    override fun onBackPressed() {
        if (assetsRecyclerView.isMultiSelectMode())
            exitSelectionMode()
        else
            super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before setupViews, because loadParentAsset reads parentAssetId.
        readIntentExtras()
        storageAssetPresenter = AssetMultiSelectViewHolder(this, welriBexView, picasso)
        setupViews()
    }

    open fun readIntentExtras() {
        // A missing extra yields parent id 0.
        parentAssetId = intent.getIntExtra("parent_asset_id", 0)
    }

    // The checkbox is looked up on every access, so welriBexView must already be inflated.
    val checkBox: MultiStateCheckBox
        get() = welriBexView.findViewById<MultiStateCheckBox>(R.id.multiStateCheckBox)

    open fun setupViews() {
        setupAddToTransferButton()
        setupSearchBar()
        setupSelectionCheckBox()
        setupToolbar()
        setupPagination()
        loadParentAsset()
    }

    fun selectParentAsset() {
        selectedAssets.clear()
        parentAsset?.let { parentAsset ->
            selectedAssets.add(parentAsset)
            // The transfer count is the children plus the parent itself plus its quantity items,
            // for example 4 + 1 + 2 = 7. With no parent loaded, the selection stays empty but the
            // checkbox is still set to checked.
            updateTransferButton(parentAsset.getChildCount() + 1 + parentAsset.getTotalQtyItemCount())
        }
        checkBox.setState(MultiStateCheckBox.State.CHECKED)
        setCheckBoxState(MultiStateCheckBox.State.CHECKED)
    }

    open fun loadParentAsset() {
        showProgressBar()
        assetViewModel.loadAsset(parentAssetId)
                .subscribe({ asset ->
                    parentAsset = asset
                    parentAssetCount = asset.getTotalQtyItemCount()
                    storedQtyItemCount = asset.getImmediateQtyItemCount() ?: 0
                    showProgressBar()
                    // The first page is requested only after the parent arrives, so the counts
                    // used by setCounts and showParentSummary are already set; on error, no page
                    // is loaded.
                    loadPage(0)
                }, { error ->
                    showLoadError(error)
                })
    }

    open fun showParentSummary(newAssets: Assets) {
        parentWelriBexLayout.visibility = View.VISIBLE
        // The total is the children plus the parent's quantity items plus one for the parent
        // itself, for example 10 + 3 + 1 = 14.
        parentTotalCount.text = String.format(labelFormat, formatInt(newAssets.totalRecords + parentAssetCount + 1), resources.getString(R.string.assets_text))

        val parentAsset = parentAsset ?: return
        val presenter = storageAssetPresenter ?: return
        val assetDataConverter = viewDataConverter
        val clickListener = ItemClickListener(this)
        val checkBoxClickListener = ExpressionUtils(this)
        val data = assetDataConverter.toViewData(parentAsset, this).apply {
            onItemClickListener = clickListener
            onRightIconClickListener = clickListener
            onCheckBoxClickListener = checkBoxClickListener
            // The parent row's data has its child-link text cleared.
            storageChildLinkText = null
        }
        presenter.bind(data)
    }
}
