/*
 * Shows one result category of a smart inventory (found, not found, expected or unexpected) as a
 * paged asset list, with a multi-select mode whose selection drives the galtaRix transfer button.
 * onCreate builds the Dagger component, reads the intent extras, wires the toolbar, tri-state
 * checkbox, list and button, then requests page 0. loadAssets picks one of two service calls by
 * selection type and hands the outcome to listener objects built on this activity. showResult
 * turns a page of Assets into rows whose check state follows selectedAssets. showProgressBar and
 * dismissProgressBar hide and reshow the list area, and which panel comes back depends on whether
 * the list is in multi-select mode; all page subscriptions share one CompositeDisposable released
 * in onDestroy.
 */
package com.am.feature.inventory.presentation.view

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.am.feature.addtotransfercart.asset.view.AddAssetToTransferButton
import app.base.view.BaseActivity
import app.inventory.di.DaggerInventoryComponent
import app.inventory.di.InventoryModule
import app.inventory.check.viewmodel.SmartInventoryService
import app.inventory.check.listener.ActionBarCloseListener
import app.inventory.check.listener.AssetListPagingListener
import app.inventory.check.listener.AssetListSubscriber
import app.inventory.check.listener.CheckBoxListener
import app.inventory.check.listener.DetailsAssetListConsumer
import app.inventory.check.listener.DetailsAssetListErrorConsumer
import app.inventory.check.listener.DetailsAssetListFailureHandler
import app.inventory.check.listener.AddToTransferCallback
import app.inventory.check.listener.InventorySelectionType
import app.inventory.check.listener.ListItemClickListener as AssetListItemClickListener
import app.inventory.check.listener.SelectionCheckBoxListener
import feature.fenmevel.datamodel.TransferAssetLocationModel
import app.asset.datamodel2.Asset
import app.asset.datamodel2.Assets
import asset.datamodel.filter.IdValue
import app.asset.type.AssetType
import checkinventory.datamodel.InventoryResultType
import checkinventory.datamodel.SmartInventoryAssets
import com.am.shared.widget.assetlist.AssetRecyclerView
import app.asset.row.AssetRowItem
import com.am.ui.design.button.ButtonState
import com.am.ui.design.button.ButtonType
import com.am.ui.design.checkbox.MultiStateCheckBox
import com.landalia.mobile.ontrack3.R
import com.squareup.picasso.Picasso
import toolbar.ui.setActionButtonsDefaults

class SmartInventoryDetailsActivity : BaseActivity() {
    // Converts a page of inventory results into the shared asset model
    fun mapToResult(inventoryAssets: SmartInventoryAssets): Assets {
        // A fresh list is built on each call, so the returned Assets holds only this page's
        // results.
        val assetList = ArrayList<Asset>()
        inventoryAssets.results.forEach {
            // Each result becomes one Asset with quantity 1 and a zero quantity-item total;
            // AssetType.valueOf throws IllegalArgumentException when the type code matches no
            // AssetType constant, which aborts mapping of the whole page.
            val asset = Asset(
                    it.assetId,
                    it.name,
                    it.manufacturerName,
                    it.model,
                    IdValue(
                            it.currentLocationId,
                            it.currentLocationName
                    ),
                    IdValue(
                            it.defaultLocationId,
                            ""
                    ),
                    IdValue(
                            it.responsibleEmployeeId,
                            it.responsibleEmployeeName
                    ),
                    assetQuantity = 1,
                    assetImageUrl = it.assetImageUrl,
                    assetScanCode = it.scanCode,
                    assetInventoryNumber = it.inventoryNumber,
                    parentId = it.parentId,
                    totalChildCount = it.totalChildCount,
                    childCount = it.childCount,
                    assetType = AssetType.valueOf(it.assetType.code),
                    totalQtyItemCount = 0,
                    immediateQtyItemCount = null,
                    path = it.path,
                    isCritical = null,
                    gatewayStatus = null
            )
            assetList.add(asset)
        }
        // Both count arguments get the page's totalResults, so whichever of them totalRecords
        // reads, it holds the inventory-wide total rather than the size of this page.
        return Assets(assetList, inventoryAssets.totalResults, inventoryAssets.totalResults)
    }

    /**
     * Assigned in onCreate before anything uses it; as a lateinit, any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var smartInventoryViewModel: SmartInventoryService

    private lateinit var picasso: Picasso

    /**
     * Collects every page subscription so onDestroy can cancel requests still in flight.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    /**
     * Grows by each page passed to showResult and is not cleared anywhere in this class.
     */
    val loadedAssets: MutableSet<Asset> = mutableSetOf()
    /**
     * Emptied whenever multi-select mode is left; its contents set the row check states, the
     * transfer button state and the selected count.
     */
    val selectedAssets: MutableSet<Asset> = mutableSetOf()

    private var displayName: String = ""
    /**
     * Last known total, kept so that updateAssetCount(null) can redraw the label without a new
     * page.
     */
    var assetCount = 0

    /**
     * Number of assets asked for per request; page indexes start at 0, as the first call in
     * onCreate shows.
     */
    val pageSize = 25
    var currentPage = 0

    /**
     * Stays -1 when the intent has no "id" extra, and is passed unchanged to both service calls.
     */
    private var inventoryId = -1

    lateinit var selectionType: InventorySelectionType
    lateinit var resultType: InventoryResultType

    override fun onCreate(savedInstanceState: Bundle?) {
        // The component is built first, so the service and Picasso are assigned before
        // super.onCreate and before any view work runs.
        DaggerInventoryComponent.create().setInventoryModule(InventoryModule(this)).build().run {
            smartInventoryViewModel = provideSmartInventoryViewModel()
            picasso = providePicasso()
            super.onCreate(savedInstanceState)
            setContentView(R.layout.activity_smart_inventory_details)

            // A missing or mistyped extra makes these casts throw, so callers must put both enum
            // extras in the intent.
            selectionType = intent.getSerializableExtra("inventorySelectionType") as InventorySelectionType
            resultType = intent.getSerializableExtra("resultType") as InventoryResultType
            displayName = intent.getStringExtra("displayName") ?: ""
            inventoryId = intent.getIntExtra("id", -1)

            // The when covers all four result types, so adding a type requires a new title here.
            val title = when (resultType) {
                InventoryResultType.FOUND -> getString(R.string.sic_found)
                InventoryResultType.NOT_FOUND -> getString(R.string.sic_not_found)
                InventoryResultType.EXPECTED -> getString(R.string.sic_expected)
                InventoryResultType.UNEXPECTED -> getString(R.string.sic_unexpected)
            }
            simpleActionBar.setActionButtonsDefaults(title, R.drawable.ic_multi_select, ActionBarCloseListener(this@SmartInventoryDetailsActivity))
            findViewById<MultiStateCheckBox>(R.id.selectionTriStateCheckBox)!!.run {
                // The select-all box starts intermediate; updateSelectAllCheckbox later keeps that
                // state and only switches whether it is enabled.
                setState(MultiStateCheckBox.State.INTERMEDIATE)
                setOnClickListener(SelectionCheckBoxListener(this@SmartInventoryDetailsActivity))
            }
            // No page has arrived yet, so the stored count, still 0, fills the label.
            updateAssetCount(null)
            // Starting outside multi-select also disables the transfer button and the select-all
            // box through updateTransferButton.
            disableMultiSelectMode()
            findViewById<AssetRecyclerView>(R.id.assetsRecyclerView)!!.setEndOfListListener(picasso, AssetListPagingListener(this@SmartInventoryDetailsActivity))
            findViewById<AddAssetToTransferButton>(R.id.galtaRix)!!.run {
                bindHostCallback(AddToTransferCallback(this@SmartInventoryDetailsActivity))
                // Stays disabled until at least one asset is selected.
                setButtonState(ButtonState.DISABLED)
            }
            loadAssets(0)
        }
    }

    fun loadAssets(page: Int) {
        // Hides the list area until the page or its error is handled.
        showProgressBar()
        // Gateway inventories use the unfiltered page call with a typed subscriber; every other
        // selection type uses the filtered call with its own consumer and failure handler.
        if (selectionType == InventorySelectionType.GATEWAY_INVENTORY_LOCATION) {
            val assetPage = smartInventoryViewModel.getAssetPage(inventoryId, resultType, page, pageSize)
            val subscriber = AssetListSubscriber<SmartInventoryAssets>(this)
            disposables.add(assetPage.subscribe(subscriber, DetailsAssetListErrorConsumer(this)))
        } else {
            val assetPage = smartInventoryViewModel.getAssetPageFiltered(inventoryId, resultType, page, pageSize)
            disposables.add(assetPage.subscribe(DetailsAssetListConsumer(this), DetailsAssetListFailureHandler(this)))
        }
    }

    /**
     * Restores the list area before the base error handling runs, so the screen is not left with
     * everything hidden.
     */
    fun handleLoadError(error: Throwable) {
        dismissProgressBar()
        handleError(error)
    }

    override fun showProgressBar() {
        super.showProgressBar()
        // Every list-related view is hidden, the multi-select panels included, so nothing stale
        // shows while loading.
        findViewById<TextView>(R.id.assetCount)!!.visibility = View.GONE
        findViewById<AssetRecyclerView>(R.id.assetsRecyclerView)!!.visibility = View.GONE
        findViewById<RelativeLayout>(R.id.assetSelectionCountLayout)!!.visibility = View.GONE
        findViewById<LinearLayout>(R.id.galtaRixLayout)!!.visibility = View.GONE
    }

    override fun dismissProgressBar() {
        super.dismissProgressBar()
        // Only one panel returns: the selection-count and galtaRix layouts in multi-select mode,
        // otherwise the plain asset count.
        if (findViewById<AssetRecyclerView>(R.id.assetsRecyclerView)!!.isMultiSelectMode()) {
            findViewById<RelativeLayout>(R.id.assetSelectionCountLayout)!!.visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.galtaRixLayout)!!.visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.assetCount)!!.visibility = View.VISIBLE
        }
        findViewById<AssetRecyclerView>(R.id.assetsRecyclerView)!!.visibility = View.VISIBLE
    }

    fun updateAssetCount(assets: Assets?) {
        // A non-null page updates the stored total, and null falls back to it. Example: after a
        // page with totalRecords 120, a later updateAssetCount(null) still shows 120.
        val assetsCount = assets?.let {
            assetCount = it.totalRecords
            it.totalRecords
        } ?: assetCount
        // The count chooses the plural form and fills the first placeholder; displayName fills the
        // second.
        findViewById<TextView>(R.id.assetCount)!!.text = resources.getQuantityString(R.plurals.inventoryCheckAssetCount, assetsCount, assetsCount, displayName)
    }

    fun showResult(assets: Assets) {
        // Null entries are dropped here and again when the rows are built.
        loadedAssets.addAll(assets.assetList.filterNotNull())
        updateAssetCount(assets)

        // The selection is snapshotted once, so every row of this page is checked against the same
        // contents.
        val selected = selectedAssets.toList()
        // One listener instance serves both the row click and the right chevron icon.
        val itemClickListener = AssetListItemClickListener(this)
        val selectListener = CheckBoxListener(this)
        findViewById<AssetRecyclerView>(R.id.assetsRecyclerView)!!.addContent(
                assets.assetList.filterNotNull().map {
                    AssetRowItem(
                            id = it.id,
                            imageSrc = it.imageUrl,
                            primaryText = it.displayName,
                            secondaryText = it.currentLocation?.value,
                            thirdText = it.displayScanCode,
                            onItemClickListener = itemClickListener,
                            onCheckBoxClickListener = selectListener,
                            onRightIconClickListener = itemClickListener,
                            checkValue = MultiStateCheckBox.State.UNCHECKED,
                            rightIcon = R.drawable.ic_chevron_right_red,
                            assetType = it.getAssetType().name
                    ).apply {
                        // Checked when the asset itself is selected, intermediate when one of its children is
                        checkValue = if (selected.any { item -> item.id == id })
                            MultiStateCheckBox.State.CHECKED
                        else when {
                            // Example: with selected assets of id 7 and one whose parent id is 3,
                            // row 7 is checked, row 3 intermediate and other rows unchecked; a
                            // match on the row's own id wins over a child match.
                            selected.any { item -> item.getParentId() == id } -> MultiStateCheckBox.State.INTERMEDIATE
                            else -> MultiStateCheckBox.State.UNCHECKED
                        }
                    }
                }.toMutableList(),
                picasso)
        // Rows are added before the progress bar is dismissed, so the list reappears already
        // filled.
        dismissProgressBar()
    }

    /**
     * A null value is replaced by an empty string, so the label name is never null.
     */
    fun toLabel(idValue: IdValue) = TransferAssetLocationModel(idValue.id, idValue.value ?: "")

    fun disableMultiSelectMode() {
        // Leaves multi-select first, then clears the selection, so the button and checkbox are
        // refreshed with a count of 0.
        findViewById<AssetRecyclerView>(R.id.assetsRecyclerView)!!.exitMultiSelectMode()
        selectedAssets.clear()
        updateTransferButton(getSelectedCount())
        findViewById<TextView>(R.id.assetCount)!!.visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.assetSelectionCountLayout)!!.visibility = View.GONE
        findViewById<LinearLayout>(R.id.galtaRixLayout)!!.visibility = View.GONE
        simpleActionBar.run {
            // The arrow goes through onBackPressed, which checks the list mode at click time.
            setBackButton(R.drawable.ic_chevron_left, View.OnClickListener { onBackPressed() })
            setSecondButtonVisibility(true, true)
        }
    }

    fun updateTransferButton(selectedCount: Int) {
        findViewById<AddAssetToTransferButton>(R.id.galtaRix)!!.run {
            // The button follows whether selectedAssets is empty, not the passed count, which also
            // includes child assets.
            if (selectedAssets.isEmpty()) {
                setTransferButtonType(ButtonType.SECONDARY)
                setButtonState(ButtonState.DISABLED)
            } else {
                setTransferButtonType(ButtonType.CTA)
                setButtonState(ButtonState.NORMAL)
            }
        }
        updateSelectAllCheckbox(selectedCount)
    }

    /**
     * Returns the checkbox itself because of apply.
     */
    fun updateSelectAllCheckbox(selectedCount: Int) = findViewById<MultiStateCheckBox>(R.id.selectionTriStateCheckBox)!!.apply {
        // The box always stays intermediate; a count of 0 only adds the disabled mode.
        if (selectedCount > 0)
            setState(MultiStateCheckBox.State.INTERMEDIATE)
        else
            setState(MultiStateCheckBox.State.INTERMEDIATE, MultiStateCheckBox.Mode.DISABLE)
        // The activity qualifier is needed because inside apply the receiver is the checkbox.
        this@SmartInventoryDetailsActivity.findViewById<TextView>(R.id.selectedCount)!!.text = getString(R.string.item_selected_title, selectedCount)
    }

    // Selected assets plus the child assets attached to them
    fun getSelectedCount() = selectedAssets.size + selectedAssets.map { it.getChildCount() }.sum()

    override fun onBackPressed() {
        // A first back press only leaves multi-select mode; a later press leaves the screen.
        if (findViewById<AssetRecyclerView>(R.id.assetsRecyclerView)!!.isMultiSelectMode())
            disableMultiSelectMode()
        else
            super.onBackPressed()
    }

    override fun onDestroy() {
        // The button's own subscription and the page subscriptions are released before
        // super.onDestroy.
        findViewById<AddAssetToTransferButton>(R.id.galtaRix)!!.disposeSubscription()
        disposables.dispose()
        super.onDestroy()
    }
}
