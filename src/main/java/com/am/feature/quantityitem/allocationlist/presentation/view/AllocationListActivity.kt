package com.am.feature.quantityitem.allocationlist.presentation.view

import allocationlist.clicklisteners.ActionbarBackClickListener
import allocationlist.clicklisteners.ActionbarOptionClickListener
import allocationlist.clicklisteners.CtaClickListener
import allocationlist.clicklisteners.TransferAllocationClickListener
import allocationlist.di.AllocationListModule
import allocationlist.di.DaggerAllocationListComponent
import allocationlist.view.adapter.AllocationListAdapter
import allocationlist.viewmodel.AllocationListViewModelContract
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.base.view.BaseActivity
import app.filter.model.AppliedSortAndFilter
import app.sortandfilter.datamodel.FilterEntityType
import app.widget.selectionview.listener.SimpleListViewListener
import com.am.shared.widget.emptyview.EmptyView
import com.am.shared.widget.selectionview.SimpleListView
import com.landalia.mobile.ontrack3.R
import featuretoggles.model.FeatureToggle
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import navigator.NavigatorProvider
import javax.inject.Inject

/**
 * The allocations of one quantity item, a page at a time, filtered by the applied sort and filter.
 * The add button opens the allocation editor when adding is allowed; the transfer button opens
 * the transfer allocation screen when transfers are allowed.
 */
class AllocationListActivity : BaseActivity(), SimpleListViewListener {

    private val sortFilterRequestCode = 7
    private val filterResultCode = 124
    private val addAllocationRequestCode = 1200

    @Inject
    lateinit var allocationListViewModel: AllocationListViewModelContract

    lateinit var allocationAdapter: AllocationListAdapter

    var quantityItemId: Int = 0
    var manufacturerModelName: String? = null
    var name: String? = null
    var scanCode: String? = null
    var invNumber: String? = null
    var quantity: Double = 0.0
    var stockUnit: String? = null
    var imageUrl: String? = null

    var totalRecords: Int = 0
    private var addAllowed = false
    private var transferAllowed = false
    var totalQuantity: Double = 0.0

    // Allocations the item has, as far as loaded; the transfer screen refuses more than the
    // resource limit.
    val allocationCount: Int
        get() = totalRecords

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_allocation_list)
        DaggerAllocationListComponent.builder()
            .allocationListModule(AllocationListModule(this))
            .build()
            .inject(this)
        readExtras(intent)

        simpleActionBar.setAllActions(
            manufacturerModelName ?: name,
            R.drawable.ic_add_disable,
            AddAllocationClickListener(this),
            R.drawable.ic_transfers,
            TransferAllocationClickListener(PerformTransferPermissionCallback(this)),
            ActionbarBackClickListener(this)
        )
        // Both buttons stay hidden until their permissions are known.
        simpleActionBar.setSecondButtonVisibility(false, false)

        findViewById<EmptyView>(R.id.emptyAllocationView).getEmptyButton().let {
            it.setOnClickListener(CtaClickListener(it, this))
        }
        initializeList()

        allocationListViewModel.observeFeatureToggles()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(AddAllocationPermissionObserver(this, true))
        allocationListViewModel.observeQtyItemFeatures()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PerformTransferPermissionCallback(this))
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Opened again for the same screen (edit): reload with the new extras.
        setIntent(intent)
        readExtras(intent)
        initializeList()
    }

    private fun readExtras(intent: Intent) {
        quantityItemId = intent.getIntExtra("quantity_item_id_key", 0)
        manufacturerModelName = intent.getStringExtra("quantity_item_manufacturer_model_name_key")
        name = intent.getStringExtra("quantity_item_name_key")
        scanCode = intent.getStringExtra("quantity_item_scan_code_key")
        invNumber = intent.getStringExtra("quantity_item_inv_number_key")
        quantity = intent.getDoubleExtra("quantity_item_quantity_key", 0.0)
        stockUnit = intent.getStringExtra("quantity_item_stock_unit_key")
        imageUrl = intent.getStringExtra("quantity_item_image_url")
        intent.getParcelableExtra<AppliedSortAndFilter>("intent_key_sort_filter_parcelable")?.let {
            allocationListViewModel.currentFilter = it
        }
    }

    private fun initializeList() {
        totalRecords = 0
        totalQuantity = 0.0
        allocationAdapter = AllocationListAdapter(this)
        with(findViewById<SimpleListView>(R.id.allocationListView)) {
            setFilterBadgeCount(allocationListViewModel.currentFilter.filterDisplayedOnUi())
            initialize(this@AllocationListActivity, allocationAdapter)
        }
    }

    override fun fetchPage(page: Int, pageSize: Int): Single<Int> =
        Single.create(AllocationFreshDataLoader<Int>(this, page, pageSize))

    override fun refresh() {
        openSortAndFilterView()
    }

    override fun load() {
        openSortAndFilterView()
    }

    /**
     * Opens the sort and filter screen for allocations with the filter applied now.
     */
    fun openSortAndFilterView() {
        val intent = Intent(this, Class.forName("com.am.feature.sortandfilter.presentation.view.SortAndFilterActivity"))
        intent.putExtra("filter_entity_type", FilterEntityType.QUANTITY_ITEM.name)
        intent.putExtra("intent_key_sort_filter_parcelable", allocationListViewModel.currentFilter)
        startActivityForResult(intent, sortFilterRequestCode)
        overridePendingTransition(R.anim.slide_in_up, R.anim.no_anim)
    }

    /**
     * Hands the filter applied here back to the screen that opened this one and closes.
     */
    fun addAppliedFilterList() {
        setResult(Activity.RESULT_OK, Intent().putExtra("intent_key_sort_filter_parcelable", allocationListViewModel.currentFilter))
        finish()
    }

    /**
     * The add button shows only when adding is allowed and the add feature is included.
     */
    fun updateAddAllocationPermission(addAllowed: Boolean, toggle: FeatureToggle) {
        this.addAllowed = addAllowed && toggle == FeatureToggle.INCLUDE
        simpleActionBar.setSecondButtonVisibility(this.addAllowed, transferAllowed)
    }

    fun updateTransferPermission(toggle: FeatureToggle) {
        transferAllowed = toggle == FeatureToggle.INCLUDE
        simpleActionBar.setSecondButtonVisibility(addAllowed, transferAllowed)
    }

    fun openAddAllocation() {
        NavigatorProvider.addEditAllocationNavigator.openAllocationEditor(this, quantityItemId, stockUnit.orEmpty(), addAllocationRequestCode)
    }

    fun updateEmptyState(isEmpty: Boolean) {
        findViewById<EmptyView>(R.id.emptyAllocationView).visibility = if (isEmpty) View.VISIBLE else View.GONE
        findViewById<SimpleListView>(R.id.allocationListView).visibility = if (isEmpty) View.GONE else View.VISIBLE
    }

    fun updateLoadingState(isLoading: Boolean) {
        if (isLoading) showProgressBar() else dismissProgressBar()
    }

    /**
     * Shows the summed stock quantity of the loaded allocations with the item's stock unit.
     */
    fun showAddedToCartAlert(quantity: Double) {
        totalQuantity = quantity
        simpleActionBar.setSubtitle(resources.getQuantityString(R.plurals.total_quantity_of_quantity_item,
            totalRecords, "${quantity.toInt()} ${stockUnit.orEmpty()}", totalRecords))
    }

    /**
     * Re-reads the totals from the rows loaded so far.
     */
    fun refreshTotals() {
        totalQuantity = allocationAdapter.allocationItems.sumOf { it.stockQuantity }
        updateLoadingState(false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == filterResultCode) {
            data?.getParcelableExtra<AppliedSortAndFilter>("intent_key_sort_filter_parcelable")?.let { newFilter ->
                if (allocationListViewModel.currentFilter != newFilter) {
                    allocationListViewModel.currentFilter = newFilter
                    initializeList()
                }
            }
        } else if (requestCode == addAllocationRequestCode && resultCode == Activity.RESULT_OK) {
            // A new allocation was added: load the list again.
            initializeList()
        }
    }

    /**
     * Transfer permission of the quantity item: the transfer button shows only when transfers
     * are included. Its click listener reads the item from [activity].
     */
    class PerformTransferPermissionCallback(val activity: AllocationListActivity) : DisposableSingleObserver<FeatureToggle>() {
        override fun onSuccess(toggle: FeatureToggle) {
            activity.updateTransferPermission(toggle)
        }

        override fun onError(e: Throwable) {
            // Without a known permission the transfer button stays hidden.
        }
    }

    private class AddAllocationClickListener(private val activity: AllocationListActivity) : View.OnClickListener {
        override fun onClick(view: View?) {
            activity.openAddAllocation()
        }
    }
}
