/*
 * Shows a paged list of assets with search, sort and filter, multi-select, and adding the selected
 * assets to a transfer cart. onCreate builds the view model, flow controllers, converter and image
 * loader from Dagger providers. loadPage is a hook: an override fetches a page and then calls
 * onAssetsLoaded or showLoadError, which append rows and update counts. Two sets are shared by the
 * click, checkbox, child-screen and button callbacks: assets holds everything loaded so far and
 * selectedAssets holds the current multi-select. The setup* methods read views from the layout set
 * in onCreate, so they must be called after it.
 */
package assetlist.view

import android.content.Intent
import android.os.Parcelable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import feature.fenmevel.datamodel.TransferAssetModel
import lorvaza.view.AddAssetToTransferView
import app.asset.datamodel2.Asset
import app.asset.datamodel2.Assets
import app.base.view.BaseActivity
import navigator.NavigatorProvider
import app.asset.listener.ActionCallback
import app.asset.listener.ItemClickCallback
import h.b.a.sortandfilter.di.SortAndFilterFlowControllerModule as SortAndFilterModule
import h.b.a.sortandfilter.di.SortAndFilterFlowControllerModule_ProvideSortAndFilterFlowControllerFactory as SortAndFilterModule_ProvideFlowControllerFactory
import app.sortandfilter.datamodel.FilterEntityType
import app.sortandfilter.datamodel.SortAndFilterItem as SortAndFilterParcelableItem
import app.sortandfilter.datamodel.SortOrder
import app.sortfilter.view.SortAndFilterFlowController
import app.exceptions.TransferCartLimitException
import com.am.ui.design.button.ButtonState
import com.am.ui.design.button.ButtonType
import assetlist.di.AssetFlowModule
import assetlist.di.AssetFlowModule_ProvideAssetFlowControllerFactory
import assetlist.di.AssetFlowModule_ProvideViewModelDependencyFactory
import assetlist.di.AssetListModule
import assetlist.di.AssetListModule_ProvideViewDataConverterFactory
import assetlist.di.AssetListModule_ProvideViewModelFactory
import assetlist.viewmodel.AllAssetListViewModel
import com.am.feature.addtotransfercart.asset.view.AddAssetToTransferButton
import com.am.shared.widget.assetlist.AssetRecyclerView
import com.am.shared.widget.sortfilter.SearchAndFilterView
import com.am.ui.design.checkbox.MultiStateCheckBox
import com.landalia.mobile.ontrack3.R
import com.gartevo.assetmanagement.common.LandaliaApplication
import com.squareup.picasso.Picasso
import dagger.internal.DoubleCheck
import java.util.ArrayList

/**
 * Open so that subclasses can supply loadPage and override the selection, navigation and count
 * hooks.
 */
open class AssetListActivity2 : BaseActivity() {

    /**
     * All lateinit dependencies are assigned in onCreate, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var assetViewModel: AllAssetListViewModel
    lateinit var assetFlowController: AssetFlowController
    lateinit var sortAndFilterFlowController: SortAndFilterFlowController
    lateinit var viewDataConverter: AllAssetsViewDataConverter
    lateinit var picasso: Picasso

    /**
     * True while the progress spinner shows, kept in step by the showProgressBar and
     * dismissProgressBar overrides; the end-of-list listener checks it so that page loads do not
     * overlap.
     */
    var loading = false
    /**
     * Step added to pageOffset for each further page, giving offsets 0, 25, 50 and so on.
     */
    val pageSize = 25

    /**
     * Taken from the "request_code" extra, default 1; the search bar opens search only when this
     * is 1.
     */
    var requestCode: Int = 1

    /**
     * Both counts are set from Assets.totalRecords in setCounts; totalCount bounds pagination and
     * resultCount feeds the count label.
     */
    var resultCount = 0
    var totalCount = 0
    val labelFormat = "%s %s"
    var pageOffset = 0
    /**
     * Makes sure the "asset_list" analytics event is tracked at most once per activity instance.
     */
    var analyticsSent = false

    /**
     * Every non-null asset loaded across all pages, in insertion order; it is cleared when a new
     * filter is applied, and selection lookups by id search it.
     */
    val assets = mutableSetOf<Asset>()
    /**
     * Current multi-select; it can hold both parents and children, since children come back from
     * the child-asset screen in onActivityResult.
     */
    val selectedAssets = mutableSetOf<Asset>()

    /**
     * Every key from the current filter's applied-filters map, set to false, passed to the asset
     * detail navigator; keys are added on each click and never removed.
     */
    var appliedFilters = hashMapOf<String, Boolean>()

    /**
     * Marker extra put on this activity's own intent; once present, onBackPressed returns result
     * 123 to the caller.
     */
    val modifiedKey: String = "is_modified"

    /**
     * Passed to search and sort/filter navigation; it stays 0 unless a subclass changes it.
     */
    var parentAssetId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_asset_list_layout)
        // Builds the screen's dependencies from the application component
        val appComponent = LandaliaApplication.get(this).appComponent
        val assetListModule = AssetListModule()
        val assetFlowModule = AssetFlowModule()
        val sortAndFilterModule = SortAndFilterModule()
        // DoubleCheck.provider memoizes each factory, so every get() on a provider returns the
        // same instance; the view model provider depends on the preferences store and on the
        // dependency provider built here.
        val viewModelDependencyProvider = DoubleCheck.provider(AssetFlowModule_ProvideViewModelDependencyFactory(assetFlowModule))
        val viewModelProvider = DoubleCheck.provider(AssetListModule_ProvideViewModelFactory(assetListModule, appComponent.preferencesStoreProvider, viewModelDependencyProvider))
        val viewDataConverterProvider = DoubleCheck.provider(AssetListModule_ProvideViewDataConverterFactory(assetListModule))
        val assetFlowControllerProvider = DoubleCheck.provider(AssetFlowModule_ProvideAssetFlowControllerFactory(assetFlowModule))
        assetViewModel = viewModelProvider.get()
        assetFlowController = assetFlowControllerProvider.get()
        sortAndFilterFlowController = SortAndFilterModule_ProvideFlowControllerFactory.provideSortAndFilterFlowController(sortAndFilterModule)
        viewDataConverter = viewDataConverterProvider.get()
        picasso = appComponent.imageLoaderProvider.get()

        this.requestCode = intent.getIntExtra("request_code", 1)
    }

    /**
     * Handles the child-asset result first, keyed on request code 12, then acts separately on the
     * result code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 12 carries a parent id, whether that parent is selected, and any children
        // selected under it.
        if (requestCode == 12 && data != null) {
            val parentId = data.getIntExtra("parent_asset_id", 0)
            if (parentId > 0) {
                // Drops this parent's previously selected children, so the returned state replaces
                // the old one instead of merging with it.
                selectedAssets.removeAll { it.getParentId() == parentId }
                val isParentSelected = data.getBooleanExtra("is_parent_selected", false)
                // updateSelection finds the parent in assets, so it throws if the parent is not
                // among the loaded assets.
                updateSelection(isParentSelected, parentId)
                findViewById<AssetRecyclerView>(R.id.assetsRecyclerView).setCheckStateById(parentId, if (isParentSelected) MultiStateCheckBox.State.CHECKED else MultiStateCheckBox.State.UNCHECKED)
                val selectedResultChildList = data.getParcelableArrayListExtra<Parcelable>("selected_storage_asset_child_list")
                // If the parent is not selected but children are, e.g. two children come back,
                // those two are added and the parent row changes from UNCHECKED to INTERMEDIATE.
                if(!isParentSelected && selectedResultChildList!=null && selectedResultChildList.isNotEmpty()) {
                    selectedAssets.addAll(viewDataConverter.fromParcelableList(selectedResultChildList))
                    findViewById<AssetRecyclerView>(R.id.assetsRecyclerView).setCheckStateById(parentId, MultiStateCheckBox.State.INTERMEDIATE)
                }
            }
            // Runs even when the parent id is 0 or missing, so the button and count always reflect
            // selectedAssets after this result.
            updateTransferButton(countSelected(selectedAssets))
        }

        // The detail screen is opened with request code 123 in the click listener; result 123
        // marks this screen as modified and relaunches it, so its own back press then passes 123
        // on.
        if (resultCode == 123) {
            intent.putExtra(modifiedKey, true)
            relaunchWithIntent(intent)
        } else if (resultCode == 124) {
            data?.let {
                if (it.hasExtra("preapplied_sort_filter_parcelable")) {
                    val item: SortAndFilterParcelableItem? = it.getParcelableExtra("preapplied_sort_filter_parcelable")
                    // Reloads only when the returned filter differs from the current one; an
                    // unchanged filter keeps the rows and paging as they are.
                    if(item!=null && assetViewModel.currentFilter != item) {
                        val sortOrderTxt =
                            if (item.sortingField.sortOrder == SortOrder.ASC) "ASC" else "DESC"
                        trackEvent("sort_asset_list",
                                Pair("sort_parameter", ""),
                                Pair("sequence", sortOrderTxt))

                        assetViewModel.setFilter(item)
                        findViewById<SearchAndFilterView>(R.id.assetSearchAndFilter).setFilterBadgeCount(item.countFilterValues())
                        // Rows, loaded assets and offset are all reset before page 0 loads, so
                        // results for the new filter are not appended after the old ones.
                        findViewById<AssetRecyclerView>(R.id.assetsRecyclerView).setContent(mutableListOf(), picasso)
                        assets.clear()
                        pageOffset = 0
                        showProgressBar()
                        this.loadPage(0)
                    }
                }
            }

        } else if (resultCode == 1235) {
            val snackBar = snackBarView
            snackBar.show(findViewById(android.R.id.content) as ViewGroup,
                    getString(R.string.add_asset_20139), 0)
        }
    }

    /**
     * Sets a result only when the modified marker is present; otherwise the caller receives no
     * explicit result.
     */
    override fun onBackPressed() {
        if (intent.hasExtra(modifiedKey)) {
            setResult(123, intent)
        }
        finish()
    }

    /**
     * Disposes the button's subscription before super.onDestroy, while its view can still be
     * found.
     */
    override fun onDestroy() {
        findViewById<AddAssetToTransferButton>(R.id.galtaRix).disposeSubscription()
        super.onDestroy()
    }

    override fun getPendingLanguage(): String {
        return "All Assets Screen"
    }

    override fun showProgressBar() {
        loading = true
        super.showProgressBar()
    }

    override fun dismissProgressBar() {
        loading = false
        super.dismissProgressBar()
    }

    /**
     * Refreshes the count label with the current resultCount, leaves selection mode, then
     * registers the end-of-list listener.
     */
    fun setupPagination() {
        setCounts(null)

        exitSelectionMode()

        findViewById<AssetRecyclerView>(R.id.assetsRecyclerView).setEndOfListListener(picasso, object : ActionCallback {
            override fun run() {
                // Skips while a load is running, so repeated end-of-list callbacks do not advance
                // the offset twice.
                if (loading) return

                // With totalCount 60, loads run at offsets 25 and then 50 once 25 and then 50
                // assets are held; at 60 held, loading stops.
                if (assets.size < totalCount) {
                    pageOffset += pageSize
                    showProgressBar()
                    loadPage(pageOffset)
                }
            }
        })
    }

    /**
     * For each element of the given set the count is recomputed from all of selectedAssets, so the
     * result depends only on the path of the last element in iteration order. A dotted path gives
     * the number of selected assets plus their child counts; for example 2 selected with child
     * counts 3 and 0 gives 5. Otherwise getSelectionCount is used, and an empty set gives 0.
     */
    fun countSelected(transferAsset: Set<Asset>): Int {
        var count = 0
        transferAsset.forEach {
            if (it.getPath()?.contains('.') == true) {
                count = selectedAssets.size
                selectedAssets.forEach { assetItem -> count += assetItem.getChildCount() }
            } else {
                count = getSelectionCount()
            }
        }
        return count
    }

    /**
     * After clearing, countSelected returns 0, so the transfer button is disabled and the label
     * shows zero.
     */
    open fun clearSelection() {
        selectedAssets.clear()
        this.setCheckBoxState(MultiStateCheckBox.State.UNCHECKED)
        updateTransferButton(countSelected(selectedAssets))
    }

    /**
     * Posts to the UI thread, so this can be called from a background thread.
     */
    fun setCheckBoxState(state: MultiStateCheckBox.State) {
        runOnUiThread {
            findViewById<AssetRecyclerView>(R.id.assetsRecyclerView).setAllCheckStates(state)
        }
    }

    /**
     * Restores normal mode: the selection bar and button are hidden, selectedAssets is emptied,
     * and back leaves the screen.
     */
    open fun exitSelectionMode() {
        findViewById<AssetRecyclerView>(R.id.assetsRecyclerView).exitMultiSelectMode()
        findViewById<RelativeLayout>(R.id.assetSelectionCountLayout).visibility = View.GONE
        findViewById<LinearLayout>(R.id.galtaRixLayout).visibility = View.GONE
        selectedAssets.clear()
        updateTransferButton(getSelectionCount())
        findViewById<TextView>(R.id.assetCount).visibility = View.VISIBLE
        findViewById<SearchAndFilterView>(R.id.assetSearchAndFilter).visibility = View.VISIBLE
        val actionBar = simpleActionBar
        actionBar.setBackButton(R.drawable.ic_chevron_left) {
            onBackPressed()
        }
        actionBar.setSecondButtonVisibility(true, true)
    }

    /**
     * Mirrors exitSelectionMode: it starts at count 0 with the button disabled, and the close
     * button leaves selection mode instead of the screen.
     */
    open fun enterSelectionMode() {
        findViewById<AssetRecyclerView>(R.id.assetsRecyclerView).enterMultiSelectMode()
        findViewById<RelativeLayout>(R.id.assetSelectionCountLayout).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.galtaRixLayout).visibility = View.VISIBLE
        updateSelectedCount(0)
        findViewById<TextView>(R.id.assetCount).visibility = View.GONE
        findViewById<SearchAndFilterView>(R.id.assetSearchAndFilter).visibility = View.GONE
        findViewById<AddAssetToTransferButton>(R.id.galtaRix).setTransferButtonType(ButtonType.SECONDARY)
        findViewById<AddAssetToTransferButton>(R.id.galtaRix).setButtonState(ButtonState.DISABLED)
        val actionBar = simpleActionBar
        actionBar.setBackButton(R.drawable.ic_close) {
            exitSelectionMode()
        }
        actionBar.setSecondButtonVisibility(false, false)
    }

    fun updateTransferButton(count: Int) {
        findViewById<AddAssetToTransferButton>(R.id.galtaRix).let {
            // The button's enabled state depends only on whether selectedAssets is empty; count
            // only changes the label.
            if (selectedAssets.isEmpty()) {
                it.setTransferButtonType(ButtonType.SECONDARY)
                it.setButtonState(ButtonState.DISABLED)
            } else {
                it.setTransferButtonType(ButtonType.CTA)
                it.setButtonState(ButtonState.NORMAL)
            }
        }
        updateSelectedCount(count)
    }

    /**
     * The plural form is chosen by count and count is also the format argument, e.g. 1 gives the
     * singular text.
     */
    fun updateAssetCountText(count: Int) {
        findViewById<TextView>(R.id.assetCount).text =
                resources.getQuantityString(R.plurals.numberOfItems, count, count)
    }

    /**
     * The header checkbox always shows INTERMEDIATE; a count of zero also disables it.
     */
    fun updateSelectedCount(count: Int): MultiStateCheckBox {
        val checkBox = findViewById<MultiStateCheckBox>(R.id.selectionTriStateCheckBox)
        if (count > 0) {
            checkBox.setState(MultiStateCheckBox.State.INTERMEDIATE)
        } else {
            checkBox.setState(MultiStateCheckBox.State.INTERMEDIATE, MultiStateCheckBox.Mode.DISABLE)
        }
        findViewById<TextView>(R.id.selectedCount).text = String.format(getString(R.string.item_selected_title), count)
        return checkBox
    }

    /**
     * Selecting a parent removes its already-selected children, so the parent stands in for them.
     */
    open fun updateSelection(selected: Boolean, assetId: Int) {
        // Precondition: assetId must belong to a loaded asset, otherwise get(0) on the empty list
        // throws IndexOutOfBoundsException.
        val asset = assets.filter { it.id == assetId }.get(0)
        if (selected) {
            selectedAssets.removeAll { it.getParentId() == asset.id }
            selectedAssets.add(asset)
        } else {
            selectedAssets.remove(asset)
        }
    }

    /**
     * The first expression always yields selectedAssets.size, since a size is never negative. The
     * loop adds each asset's child count and total quantity count: 2 selected with child counts 1
     * and 0 and quantities 2 and 3 give 2 + 3 + 3 = 8.
     */
    fun getSelectionCount(): Int {
        var count = if (selectedAssets.size >= 0) selectedAssets.size else if (selectedAssets.size > 1) selectedAssets.size + 1 else selectedAssets.size
        for (assetItem in selectedAssets) {
            count += assetItem.getChildCount() + assetItem.getTotalQtyItemCount()
        }
        return count
    }

    /**
     * Receives an item offset (0, 25, 50 and so on), not a page number; an override should end by
     * calling onAssetsLoaded or showLoadError, which clear the loading flag.
     */
    open fun loadPage(page: Int) {
        // Does nothing by default.
    }

    open fun createItemClickListener(): ItemClickCallback {
        return object : ItemClickCallback {
            override fun onItemClick(itemId: Int) {
                var assetType = ""
                findViewById<AssetRecyclerView>(R.id.assetsRecyclerView).findAssetById(itemId)?.let { assetType = it.assetType ?: "" }

                trackEvent("click_asset_item", Pair("asset_type", assetType))

                // Every key in the current filter map is recorded as false before navigating.
                for (filters in assetViewModel.currentFilter.appliedFiltersMap) {
                    appliedFilters[filters.key.toString()] = false
                }
                // In multi-select mode a tap toggles selection using the row's current checked
                // state; otherwise it opens the detail screen with request code 123.
                if (findViewById<AssetRecyclerView>(R.id.assetsRecyclerView).isMultiSelectMode()) {
                    updateSelection(findViewById<AssetRecyclerView>(R.id.assetsRecyclerView).isAssetChecked(itemId), itemId)
                    updateTransferButton(countSelected(selectedAssets))
                } else {
                    NavigatorProvider.assetDetailNavigator
                            .openFilteredAssetList(this@AssetListActivity2, itemId, findViewById<AssetRecyclerView>(R.id.assetsRecyclerView).indexOfAssetId(itemId), appliedFilters, "asset_list", 123)
                }
            }
        }
    }

    /**
     * Appends one page: tracks analytics for the first page only, stores the assets, builds rows
     * with their check states, then updates messages and counts.
     */
    open fun onAssetsLoaded(assets: Assets) {
        val startLoad = System.currentTimeMillis()

        val numItems = assets.assetList.size.toString()
        val loadTime = System.currentTimeMillis() - startLoad
        if (!analyticsSent) {
            trackEvent("asset_list",
                    Pair("number_of_assets", numItems),
                    Pair("interval", loadTime.toString()))
            analyticsSent = true
        }

        // Assets are stored before the rows are built, so the checkbox callback's lookup by id
        // finds them; the !! there throws for an id not in assets.
        this.assets.addAll(assets.assetList.filterNotNull())

        val viewAdapter = findViewById<AssetRecyclerView>(R.id.assetsRecyclerView)
        val assetList = assets.assetList.filterNotNull()
        val viewConverter = viewDataConverter
        // A snapshot of the selection sets each new row to CHECKED if selected, INTERMEDIATE if a
        // selected asset has it as parent, and otherwise UNCHECKED.
        val selected = selectedAssets.toList()
        val clickListener = createItemClickListener()
        val actionLinkListener = { childAsset: Asset? -> navigateToChildAssets(childAsset) }

        val callback = { itemId: Int, isChecked: Boolean ->
            if (isChecked) {
                selectedAssets.add(this.assets.find{ it.id == itemId }!!)
            } else {
                selectedAssets.remove(this.assets.find{ it.id == itemId }!!)
            }
            updateTransferButton(countSelected(selectedAssets))
        }

        viewAdapter.addContent(assetList.map { asset -> viewConverter.toAssetRowItem(this, asset, clickListener, actionLinkListener, callback)
                .also { viewModel -> viewModel.checkValue = if (selected.any { it.id == viewModel.id }) MultiStateCheckBox.State.CHECKED else if (selected.any { it.getParentId() == viewModel.id }) MultiStateCheckBox.State.INTERMEDIATE else MultiStateCheckBox.State.UNCHECKED } }.toMutableList(), picasso)
        // The no-result text becomes visible only when the list is empty; the rows themselves are
        // shown whenever it is not.
        showResultMessage(getString(R.string.search_no_result_found, ""))
        setCounts(assets)
        dismissProgressBar()
    }

    /**
     * Clears the spinner and loading flag first, so the end-of-list listener can retry after an
     * error.
     */
    fun showLoadError(error: Throwable) {
        dismissProgressBar()
        handleError(error)
        showResultMessage(getString(R.string.search_api_error_response))
    }

    fun showResultMessage(message: String?) {
        // A missing adapter counts as 0 items, which shows the no-result text and a count of 0.
        if (findViewById<AssetRecyclerView>(R.id.assetsRecyclerView).adapter?.itemCount ?: 0 > 0) {
            findViewById<AssetRecyclerView>(R.id.assetsRecyclerView).visibility = View.VISIBLE
            findViewById<TextView>(R.id.noResultTv).visibility = View.GONE
            findViewById<TextView>(R.id.noResultTv).text = message
        } else {
            updateAssetCountText(0)
            findViewById<AssetRecyclerView>(R.id.assetsRecyclerView).visibility = View.GONE
            findViewById<TextView>(R.id.noResultTv).visibility = View.VISIBLE
            findViewById<TextView>(R.id.noResultTv).text = message
        }
    }

    /**
     * A null asset does nothing. For example, the path "3.17.42" splits into "3", "17" and "42",
     * so asset 17 matches but asset 1 does not.
     */
    open fun navigateToChildAssets(asset: Asset?) {
        asset?.let {
            // Passes the selected assets whose hierarchyPath has this id as one of its segments. Kotlin's
            // filter returns an ArrayList, so the cast holds.
            assetFlowController.openChildAssets(this@AssetListActivity2, it.id, findViewById<AssetRecyclerView>(R.id.assetsRecyclerView).isMultiSelectMode(), findViewById<AssetRecyclerView>(R.id.assetsRecyclerView).isAssetChecked(it.id), selectedAssets.filter { item -> item.getPath()?.split(Regex("\\D+"))?.contains(it.id.toString()) == true } as ArrayList<Asset>)
        }
    }

    /**
     * A null argument keeps the previous resultCount and only refreshes the label.
     */
    open fun setCounts(assets: Assets?) {
        assets?.let {
            this@AssetListActivity2.resultCount = assets.totalRecords
            this@AssetListActivity2.totalCount = assets.totalRecords
        }
        updateAssetCountText(this.resultCount)
    }

    /**
     * A search tap acts only when requestCode is 1; a filter tap always opens sort and filter for
     * the ASSET entity type with the current filter.
     */
    open fun setupSearchBar(): Unit? = (findViewById<SearchAndFilterView>(R.id.assetSearchAndFilter))?.let {
        it.visibility = View.VISIBLE
        it.setOnClickListener({
            view ->
            if (this.requestCode == 1) {
                trackEvent("search_asset_list")
                assetFlowController
                        .navigateToAllAssetSearch(
                                this,
                                assetViewModel.currentFilter,
                                parentAssetId
                        )
            }
        })
        it.setOnFilterClickListener({
            view ->
            sortAndFilterFlowController
                    .navigateToFilterSortAllAssets(
                            this,
                            assetViewModel.currentFilter,
                            parentAssetId,
                            FilterEntityType.ASSET
                    )
        })
    }

    /**
     * Tapping the header checkbox clears the whole selection instead of toggling it.
     */
    fun setupSelectionCheckBox() {
        val checkBox = findViewById<MultiStateCheckBox>(R.id.selectionTriStateCheckBox)
        checkBox.setState(MultiStateCheckBox.State.INTERMEDIATE)
        checkBox.setOnClickListener({ clearSelection() })
    }

    /**
     * The toolbar's action button switches the screen into selection mode.
     */
    open fun setupToolbar() {
        simpleActionBar.setActionButton(R.string.all_assets, R.drawable.ic_multi_select, { this.enterSelectionMode() })
    }

    /**
     * The button calls back into this host: showLoading shows the spinner, and showError leaves
     * selection mode and shows the cart-limit message for TransferCartLimitException, otherwise a
     * general message. hideLoading tracks the count and closes home, and getAssetList converts
     * selectedAssets.
     */
    fun setupAddToTransferButton() {
        findViewById<AddAssetToTransferButton>(R.id.galtaRix).bindHostCallback(object : AddAssetToTransferView {
            override fun showLoading() {
                showProgressBar()

            }

            override fun showError(error: Throwable) {
                dismissProgressBar()
                exitSelectionMode()
                if (error is TransferCartLimitException) snackBarView.show(findViewById(android.R.id.content) as ViewGroup, getString(R.string.add_to_transfer_failed_limit_msg), 0) else snackBarView.show(findViewById(android.R.id.content) as ViewGroup, getString(R.string.add_to_transfer_failed_msg), 0)
            }

            override fun hideLoading() {
                trackEvent("add_to_transfer_cart_via_multiselect_search",
                        Pair("selected_asset_count", getAssetList().size.toString()))

                NavigatorProvider.homeNavigator.closeHome(this@AssetListActivity2)
            }

            override fun getAssetList(): List<TransferAssetModel> {
                return viewDataConverter.toAddToButtonTransferAssets(selectedAssets)
            }
        })
        // The button starts disabled until updateTransferButton sees a non-empty selection.
        findViewById<AddAssetToTransferButton>(R.id.galtaRix).setButtonState(ButtonState.DISABLED)
    }
}
