/*
 * Lets the user set transfer quantities and target statuses on a quantity item's allocations
 * before they go to a transfer. Setup reads intent extras and takes one of two paths. If an
 * allocation parcelable is present, it shows that single allocation for editing. Otherwise it
 * requests pages from TransferAllocationProvider, and ListSubscriber appends each page to the
 * adapter. Row edits come back through onItemAction, and status picks return through
 * onActivityResult using selectedPosition. The activity is the add-to-cart button's host callback,
 * so through AllocationTransferView it supplies the rows with a positive quantity and reacts to
 * the transfer starting, failing or completing.
 */
package com.am.feature.quantityitem.valrivo.presentation.view


import quantityitem.valrivo.adapter.TransferAllocationScrollListener
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import model.allocation.AllocationStatusType
import app.filter.model.AppliedFilterValues
import app.filter.model.AppliedSortAndFilter
import app.filter.model.FilterType
import app.filter.model.AppliedFilterItem
import navigator.allocation.AllocationStatusParcelable
import app.navigator.viewquantity.TransferQtyItemAllocationParcelable
import navigator.NavigatorProvider
import toolbar.ui.setBackButtonDefaults
import app.addtotransfercart.qtyitem.presenter.AllocationTransferView
import quantityitem.allocationlist.datamodel.AllocationStatus
import transfer.datamodel.TransferQtyItemAllocationModel
import transfer.datamodel.CodeValueModel
import app.base.view.BaseActivity
import h.b.a.q.valrivo.di.DaggerTransferAllocationListComponent
import h.b.a.q.valrivo.di.TransferAllocationListModule
import valrivo.presentation.view.adapter.OnItemActionListener
import valrivo.presentation.view.adapter.TransferAllocationAdapter
import valrivo.viewmodel.TransferAllocationProvider
import feature.quantityitem.valrivo.datamodel.CodeValueItem
import feature.quantityitem.valrivo.datamodel.TransferAllocationItem
import feature.quantityitem.valrivo.datamodel.TransferAllocationsItem
import com.landalia.mobile.ontrack3.R
import app.exceptions.TransferCartLimitException
import app.extensions.setTextOrHide
import com.am.ui.design.button.ButtonState
import design.dialog.dialogvariant.CallToActionDialog
import ui.design.dialog.listener.DialogCallback
import com.squareup.picasso.Picasso
import io.reactivex.observers.DisposableSingleObserver
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_transfer_allocation.*

class ValriVoActivity : BaseActivity(), OnItemActionListener, AllocationTransferView {

    // Set by the Dagger injection in onCreate, so it must not be touched before that call.
    @Inject
    lateinit var transferAllocationViewModel: TransferAllocationProvider

    @Inject
    lateinit var picasso: Picasso

    private lateinit var transferAllocationAdapter: TransferAllocationAdapter

    var isChanged: Boolean = false
    // True from the start of loadAllocations until ListSubscriber finishes, on success or error.
    var isLoading: Boolean = false
    // Total record count from the latest server response; set to 1 in edit mode so the plural text
    // reads as a single allocation.
    var totalCount: Int = 0
    // Number of rows received so far, and also the pageIndex of the next request. After a first
    // page of 10 rows, the next call sends pageIndex 10, not 1.
    var loadedCount: Int = 0
    private var pageSize: Int = 10

    private var quantityItemIds: String = ""
    private var scanCode: String = ""
    private var invNumber: String = ""

    // Row waiting for a status-picker result; -1 means none.
    private var selectedPosition: Int = -1
    // Filter strings sent as allocTypes when requesting allocations.
    private var appliedFilters: ArrayList<String> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transfer_allocation)
        // Injection must run before the provider or Picasso is used further down.
        DaggerTransferAllocationListComponent
            .builder()
            .transferAllocationListModule(TransferAllocationListModule(this))
            .build()
            .inject(this)
        // Only available allocations are requested by default
        appliedFilters = AppliedSortAndFilter(
            appliedSortingField = null,
            appliedFilters = listOf(
                AppliedFilterItem.AppliedSimpleFilterParcelableItem(FilterType.ALLOCATIONSTATUS, getString(R.string.filter_allocation_status), listOf(
                    AppliedFilterValues(AllocationStatusType.AVAILABLE.name, getString(R.string.quantity_available))
                )),
            ),
        ).getFilterStrings() as ArrayList<String>
        // Default title; edit mode replaces it with the edit title.
        showTitle(R.string.transfer_allocation_activity_page_title)
        transferAllocationAdapter = TransferAllocationAdapter(
            this,
            mutableListOf(),
            this,
        )
        // The same layout manager instance goes both to the RecyclerView and to the scroll
        // listener added below.
        val linearLayoutManager = LinearLayoutManager(valriVoRecyclerView.context)
        valriVoRecyclerView.apply {
            layoutManager = linearLayoutManager
            addItemDecoration(DividerItemDecoration(context, LinearLayoutManager.VERTICAL))
            adapter = transferAllocationAdapter
        }
        valriVoRecyclerView.addOnScrollListener(
            TransferAllocationScrollListener(this@ValriVoActivity, linearLayoutManager)
        )
        // Registers this activity as the button's AllocationTransferView host.
        addToCartButton.addQtyItemAllocationHostViewCallBack = this
        // Inside this block, this is the Intent. An absent extra leaves the field's default in
        // place.
        intent.apply {
            this.getStringExtra("quantity_item_ids_list_key")
                ?.also {
                    quantityItemIds = it
                }
            this.getStringExtra("quantity_item_scan_code_key")
                ?.also {
                    scanCode = it
                }
            this.getStringExtra("quantity_item_inv_number_key")
                ?.also {
                    invNumber = it
                }
            // An applied_filters extra replaces the default available-only filter built above.
            this.getStringArrayListExtra("applied_filters")
                ?.also {
                    appliedFilters = it
                }
            firstTextView.setTextOrHide(this.getStringExtra("quantity_item_manufacturer_model_name_key"))
            secondTextView.setTextOrHide(this.getStringExtra("quantity_item_name_key"))
            thirdTextView.setTextOrHide(this.getStringExtra("quantity_item_stock_unit_key"))
            imageIcon.apply {
                visibility = View.VISIBLE
                // The same drawable serves as placeholder and error image, so a missing URL still
                // shows an icon.
                picasso
                    .load(getStringExtra("quantity_item_image_url"))
                    .apply {
                        error(R.drawable.ic_quantity_item_disable)
                        placeholder(R.drawable.ic_quantity_item_disable)
                        noFade()
                        fit()
                    }
                    .into(imageIcon, null)
            }
            // A parcelable here means edit mode: one prebuilt row and no server request.
            val qtyItemStatusItem = this.getParcelableExtra<TransferQtyItemAllocationParcelable>("quantity_item_allocation_parcelable")
            if (qtyItemStatusItem != null) {
                totalCount = 1
                val transferAllocationItem = arrayOf(
                    TransferAllocationItem(
                        allocationId = qtyItemStatusItem.allocationId,
                        allocationName = qtyItemStatusItem.allocationName,
                        allocationType = createStatus(qtyItemStatusItem.allocationTypeCode, qtyItemStatusItem.allocationTypeValue),
                        allocationTypeId = qtyItemStatusItem.allocationTypeId,
                        responsibleEmployeeId = qtyItemStatusItem.responsibleEmployeeId,
                        responsibleEmployeeName = qtyItemStatusItem.responsibleEmployeeName,
                        stockQuantity = qtyItemStatusItem.stockQuantity,
                        quantityUnit = qtyItemStatusItem.quantityUnit,
                        currentAllocationStatus = createStatus(qtyItemStatusItem.fromStatusCode, qtyItemStatusItem.fromStatusValue),
                        quantityItemId = qtyItemStatusItem.quantityItemId,
                        quantityItemName = qtyItemStatusItem.qtyItemName,
                        manufacturerName = qtyItemStatusItem.manufacturerName,
                        model = qtyItemStatusItem.modelName,
                        quantityItemImageId = qtyItemStatusItem.quantityItemImageId,
                        toAllocationStatus = createStatus(qtyItemStatusItem.toStatusCode, qtyItemStatusItem.toStatusValue),
                        transferQuantity = qtyItemStatusItem.transferQuantity.toString(),
                    ),
                )
                // The array always holds one element, so the list passed on has exactly one row.
                showAllocations(transferAllocationItem.filterNotNull())
                updateButtonState()
                showTotalCount()
                showTitle(R.string.transfer_edit_allocation_activity_page_title)
                // In edit mode the button reads as saving changes instead of adding.
                addToCartButton.apply {
                    setButtonText(R.string.save_changes_text)
                }
            } else {
                loadAllocations()
            }
        }
    }

    private fun createStatus(code: String, value: String): CodeValueItem {
        return CodeValueItem(code, value)
    }

    // Overwrites the stock-unit text set in onCreate. The quantity is truncated, not rounded:
    // extras 12.7 and "pcs" give "12 pcs", with totalCount choosing the plural form.
    private fun showTotalCount() {
        thirdTextView.setTextOrHide(
            resources.getQuantityString(
                R.plurals.total_quantity_of_quantity_item,
                totalCount,
                intent.getDoubleExtra("quantity_item_quantity_key", 0.0).toInt().toString() + " " + intent.getStringExtra("quantity_item_stock_unit_key"),
                totalCount,
            ),
        )
    }

    private fun showTitle(@StringRes titleRes: Int) {
        simpleActionBar.setBackButtonDefaults(titleRes, R.drawable.ic_close)
    }

    // Requests the next page starting at loadedCount, pageSize rows long. The result is handled on
    // ListSubscriber, which clears isLoading again.
    fun loadAllocations() {
        isLoading = true
        showProgressBar()
        transferAllocationViewModel
            .getTransferAllocations(
                quantityItemIds = quantityItemIds,
                allocTypes = appliedFilters,
                pageIndex = loadedCount,
                count = pageSize,
                context = this,
            )
            .subscribe(ListSubscriber(this))
    }

    // isChecked routes the event: true opens the status picker for this row under request code
    // 1100, and false treats the event as a quantity edit. For an edit, empty input stores "0";
    // otherwise the text is stored as typed and the row is flagged when it is not a number or
    // exceeds stockQuantity. With stock 5, "7" and "abc" are both flagged, while "4" is not.
    override fun onItemAction(position: Int, isChecked: Boolean, transferQuantity: String?) {
        selectedPosition = -1
        if (isChecked) {
            selectedPosition = position
            NavigatorProvider.allocationStatusNavigator.openAllocationStatus(this, 1100)
        } else {
            transferAllocationAdapter.apply {
                val allocation: TransferAllocationItem = getTransferAllocationList()[position].apply {
                    hasError = false
                    if (transferQuantity.isNullOrEmpty()) {
                        this.transferQuantity = "0"
                    } else {
                        this.transferQuantity = transferQuantity
                        if (transferQuantity.toDoubleOrNull() == null) {
                            hasError = true
                        }
                        transferQuantity.toDoubleOrNull()?.also {
                            if (it > stockQuantity) {
                                hasError = true
                            }
                        }
                    }
                }
                // Passes false for notify, unlike the status update in onActivityResult, which
                // passes true.
                updateItem(position, allocation, false)
            }
            updateButtonState()
        }
    }

    // Enables the button only when some row has a positive quantity and no row is flagged. Rows
    // "3" and "0" enable it; rows "3" and "abc" disable it, because the flagged row blocks the
    // button even though another row is positive.
    private fun updateButtonState() {
        val allocations = transferAllocationAdapter.getTransferAllocationList()
        val atLeastOneNotZeroQuantity = allocations.any { (it.transferQuantity.toDoubleOrNull() ?: 0.0) > 0 }
        val atLeastOneIsNotInError = atLeastOneNotZeroQuantity && allocations.none { it.hasError }
        if (atLeastOneIsNotInError) {
            addToCartButton.setButtonState(ButtonState.NORMAL)
        } else {
            addToCartButton.setButtonState(ButtonState.DISABLED)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1100 matches the request code used when opening the status picker in onItemAction.
        if (requestCode == 1100) {
            data?.also {
                val parcelable = it.getParcelableExtra<AllocationStatusParcelable>("selected_status")
                if (parcelable != null) {
                    // Relies on selectedPosition still holding the row recorded before the picker
                    // opened.
                    val allocation = transferAllocationAdapter.getTransferAllocationList()[selectedPosition]
                    val status = CodeValueItem(parcelable.code, parcelable.value)
                    allocation.apply {
                        toAllocationStatus = status
                    }
                    transferAllocationAdapter.updateItem(selectedPosition, allocation, notify = true)
                }
            }
        }
        // Cleared on every result, including cancels and other request codes, so a stale position
        // is not reused.
        selectedPosition = -1
    }

    // Runs for every loaded page as well as for edit mode. Any empty page opens a non-cancelable
    // dialog whose only button closes the activity; a non-empty page is appended after the
    // existing rows.
    private fun showAllocations(allocations: List<TransferAllocationItem>?) {
        if (allocations.isNullOrEmpty()) {
            CallToActionDialog(
                context = this@ValriVoActivity,
                title = "",
                message = R.string.transfer_allocation_activity_empty_allocation_available,
            )
                .apply {
                    setNegativeButton(
                        R.string.dismiss_text,
                        object : DialogCallback {
                            override fun onAction() {
                                finish()
                            }
                        },
                    )
                    this.setCancelable(false)
                    show()
                }
        } else {
            transferAllocationAdapter.addAllocations(allocations)
        }
    }

    override fun onTransferStarted() {
        showProgressBar()
    }

    // A cart-limit failure gets its own message; any other failure gets the generic one.
    override fun onTransferError(throwable: Throwable) {
        dismissProgressBar()
        if (throwable is TransferCartLimitException) {
            snackBarView.showIfNotEmpty(findViewById<View>(android.R.id.content) as ViewGroup, getString(R.string.add_to_transfer_failed_limit_msg))
        } else {
            snackBarView.showIfNotEmpty(findViewById<View>(android.R.id.content) as ViewGroup, getString(R.string.add_to_transfer_failed_msg))
        }
    }

    // On success, navigation leaves through the home navigator instead of returning to the
    // previous screen.
    override fun onTransferComplete() {
        dismissProgressBar()
        NavigatorProvider.homeNavigator.closeHome(this)
    }

    // Keeps only rows whose quantity parses above zero. For example, rows "2", "0" and "1.5" yield
    // two models with quantities 2.0 and 1.5. Scan code and inventory number come from the
    // launching intent and are the same on every model.
    override fun getAllocations(): List<TransferQtyItemAllocationModel> {
        val transferQtyItemAllocationModels = transferAllocationAdapter.getTransferAllocationList()
            .filter { it.transferQuantity.toDouble() > 0 }
            .map {
                TransferQtyItemAllocationModel(
                    allocationId = it.allocationId,
                    quantityItemId = it.quantityItemId,
                    manufacturerName = it.manufacturerName,
                    modelName = it.model,
                    qtyItemName = it.quantityItemName,
                    scanCode = scanCode,
                    inventoryNumber = invNumber,
                    responsibleEmployeeId = it.responsibleEmployeeId,
                    responsibleEmployeeName = it.responsibleEmployeeName,
                    stockQuantity = it.stockQuantity,
                    transferQuantity = it.transferQuantity.toDouble(),
                    quantityUnit = it.quantityUnit.orEmpty(),
                    fromStatus = CodeValueModel(it.currentAllocationStatus.code, it.currentAllocationStatus.value),
                    toStatus = CodeValueModel(it.toAllocationStatus.code, it.toAllocationStatus.value),
                    allocationTypeCode = it.allocationType.code,
                    allocationTypeId = it.allocationTypeId,
                    allocationName = it.allocationName,
                    imageUrl = it.quantityItemImageUrl ?: it.quantityItemImageId,
                    // An allocation picked here has no path, return date or receiving worker yet.
                    path = null,
                    returnDate = null,
                    toWorker = null,
                    isReturnDateApplicable = false,
                )
            }
        return transferQtyItemAllocationModels
    }

    // Holds the activity and writes its paging fields and views directly.
    private class ListSubscriber(val activity: ValriVoActivity) : DisposableSingleObserver<TransferAllocationsItem>() {
        override fun onSuccess(t: TransferAllocationsItem) {
            activity.apply {
                // Adds the number of rows actually returned, so a short last page moves the next
                // pageIndex only by its real size.
                loadedCount += t.allocationList.size
                totalCount = t.totalRecords
                showTotalCount()
                showAllocations(t.allocationList)
                updateButtonState()
            }
            activity.dismissProgressBar()
            activity.isLoading = false
        }

        /**
         * Clears the loading state before delegating to the base activity's error handling, so a
         * new request can be made afterwards.
         */
        override fun onError(e: Throwable) {
            activity.dismissProgressBar()
            activity.isLoading = false
            activity.handleError(e)
        }
    }
}
