/*
 * Gathers one transfer's settings in mutable fields that listeners from another package read and
 * write through this activity's public members. Pickers report back through onActivityResult,
 * which stores the result and then calls refreshUi. refreshUi in turn calls refreshWorkerState,
 * then refreshAssignState, then isFormValid, so each result also re-checks whether the transfer
 * button is enabled. The items come either from the data source through TransferItemsObserver or
 * from a failed request in the intent. The worker screen and the return date screen hand back
 * whole item lists, and these replace transferItems.
 */
package com.am.feature.transferview.transferdetail.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.SwitchCompat
import app.base.view.BaseActivity
import app.extensions.joinOrDefault
import app.navigator.location.LocationParcelableItem
import app.navigator.storageassets.StorageAsset
import app.navigator.worker.WorkerParcelableItem
import app.transfer.detail.listener.LocationSelectorClickListener
import app.transfer.detail.listener.MultipleReturnDateClickListener
import app.transfer.detail.listener.ReturnDateRadioListener
import app.transfer.detail.listener.ReturnDateSelectionListener
import app.transfer.detail.listener.ReturnDateToggleListener
import app.transfer.detail.listener.TenantIdObserver
import app.transfer.detail.listener.TimeZoneObserver
import app.transfer.detail.listener.ToLocationSelectorCheckListener
import app.transfer.detail.listener.TransferItemsObserver
import app.transfer.detail.listener.TransferNowClickListener
import app.transfer.detail.listener.WorkerSelectorClickListener
import app.transfer.detail.listener.WorkerTypeCheckListener
import app.transferview.detail.viewmodel.TransferDetailDataSource
import app.transferview.di.TransferViewModule
import app.transferview.di.ViewComponent
import com.am.ui.design.button.ButtonState
import com.am.ui.design.button.TextButton
import com.am.ui.design.datepicker.DatePickerView
import com.am.ui.design.selector.FieldSelectorGrayCustomView
import com.landalia.mobile.ontrack3.R
import io.reactivex.android.schedulers.AndroidSchedulers
import toolbar.ui.setBackButtonDefaults
import transfer.datamodel.TransferAssetDataModel
import transfer.datamodel.TransferItemModel
import transfer.datamodel.TransferLocationDataModel
import transfer.datamodel.TransferRequestDataModel
import transfer.datamodel.TransferWorkerDataModel
import java.util.Date

/**
 * Transfer details, opened from the transfer cart: the target (location or storage asset), the
 * receiving worker (one for all items or one per item), optional return dates, then "transfer now"
 * opens TransferConfirmationActivity with the request built by TransferNowClickListener.
 */
class TransferDetailActivity : BaseActivity() {

    /**
     * Read only by canSelectWorkers; MULTIPLE alone does not allow per-item workers, because that
     * also needs more than one item.
     */
    enum class WorkerMode { SINGLE, MULTIPLE }

    enum class ReturnDateType { SINGLE, MULTIPLE }

    /**
     * A val whose contents are cleared and refilled rather than reassigned, so
     * getTransferItemModels hands out this same live list.
     */
    val transferItems: MutableList<TransferItemModel> = mutableListOf()
    var timeZone: String? = null
    var tenantId: Int = 0

    /**
     * selectedWorker is the one worker used whenever per-item workers do not apply; see
     * isFormValid and refreshWorkerState.
     */
    var workerMode = WorkerMode.SINGLE
    var selectedWorker: TransferWorkerDataModel? = null
    /** True once per-item workers came back from TransferWorkerSelectionActivity. */
    var workerIsSet = false

    /**
     * Only one of these two is checked, picked by isQuantityFlow; the other may still hold an
     * older choice.
     */
    var toLocation: TransferLocationDataModel? = null
    var toStorageAsset: StorageAsset? = null

    /**
     * When false, isFormValid skips every return date check.
     */
    var returnDateApplicable = false
    var returnDateType = ReturnDateType.SINGLE
    var returnDate: Date? = null
    /** True once the items carry their own return dates (multiple-dates mode was opened). */
    var multipleDates = false

    /**
     * Carried into and back from the confirmation screen (activityRequestCode), and restored from
     * a failed request.
     */
    var taskCode: String? = null
    var transferNotes: String? = null
    /** The transfer happens now. */
    val selectedTransferDate: Date get() = Date()

    /**
     * The request codes run from 1400 to 1405, with 1401 defined in the companion object, so no
     * two branches of onActivityResult can match the same code.
     */
    val locationRequestCode = 1400
    val workerSelectionRequest = 1402
    val workerNavigationRequest = 1403
    /**
     * This field shares its name with the onActivityResult parameter, so that method refers to it
     * as this.requestCode.
     */
    val requestCode = 1404
    val activityRequestCode = 1405

    /**
     * Assets to be moved, with their stored children; a storage asset must have room for them.
     */
    val assetCount: Int
        get() = transferItems.filterIsInstance<TransferAssetDataModel>().sumOf { 1 + it.totalChildCount }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transfer_detail)
        simpleActionBar.setBackButtonDefaults(R.string.transfer_cart_page_title)

        findViewById<RadioGroup>(R.id.toLocationRadioGroup).setOnCheckedChangeListener(ToLocationSelectorCheckListener(this))
        findViewById<FieldSelectorGrayCustomView>(R.id.toLocationSelector).setOnClickListener(LocationSelectorClickListener(this))
        findViewById<RadioGroup>(R.id.workerTypeRadioGroup).setOnCheckedChangeListener(WorkerTypeCheckListener(this))
        findViewById<FieldSelectorGrayCustomView>(R.id.toWorkerSelector).setOnClickListener(WorkerSelectorClickListener(this))
        findViewById<SwitchCompat>(R.id.returnDateSwitch).setOnCheckedChangeListener(ReturnDateToggleListener(this))
        findViewById<RadioGroup>(R.id.returnDateRadioGroup).setOnCheckedChangeListener(ReturnDateRadioListener(this))
        findViewById<DatePickerView>(R.id.returnDateSelectionView).setDateSelectListener(ReturnDateSelectionListener(this))
        findViewById<FieldSelectorGrayCustomView>(R.id.multipleReturnDateSelectionView).setOnClickListener(MultipleReturnDateClickListener(this))
        findViewById<TextButton>(R.id.transferNowButton).setOnClickListener(TransferNowClickListener(this))

        val dataSource: TransferDetailDataSource =
            ViewComponent.builder().component(TransferViewModule(this)).build().transferDetailViewModel.get()
        // The trailing empty lambda is the error handler, so an error from userId is dropped and
        // never reaches TenantIdObserver.
        compositeDisposable.add(dataSource.userId.observeOn(AndroidSchedulers.mainThread()).subscribe(TenantIdObserver(this)) {})
        compositeDisposable.add(dataSource.userName.observeOn(AndroidSchedulers.mainThread()).subscribe(TimeZoneObserver(this)) {})
        // After a partly failed submit TransferSubmitActivity reopens this screen with the failed
        // items only; otherwise the cart's items are loaded.
        val failedRequest = intent.getParcelableExtra<TransferRequestDataModel>(FAILED_ITEMS_KEY)
        // A failed request replaces the cart load entirely, so the cart's items are not fetched in
        // that case.
        if (failedRequest != null) showFailedItems(failedRequest)
        else compositeDisposable.add(dataSource.allItems.observeOn(AndroidSchedulers.mainThread()).subscribeWith(TransferItemsObserver(this)))
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only a failed request is acted on; target, worker and return date choices made earlier
        // stay as they were.
        intent.getParcelableExtra<TransferRequestDataModel>(FAILED_ITEMS_KEY)?.let { showFailedItems(it) }
    }

    private fun showFailedItems(request: TransferRequestDataModel) {
        // Clearing and refilling keeps the same list object that the other members and the
        // listeners read.
        transferItems.clear()
        transferItems.addAll(request.transferItems)
        taskCode = request.taskCode
        transferNotes = request.transferNotes
        refreshUi()
    }

    fun findCachedViewById(id: Int): View? = findViewById(id)

    fun getTransferItemModels(): List<TransferItemModel> = transferItems

    /**
     * A copy, so a receiver that changes the list does not change transferItems.
     */
    fun getTransferItemList(): ArrayList<TransferItemModel> = ArrayList(transferItems)

    /** The target is a location (quantity items can only go to one), not a storage asset. */
    fun isQuantityFlow(): Boolean = findViewById<RadioButton>(R.id.locationRadioButton).isChecked

    /** Per-item workers are offered only in MULTIPLE mode with more than one item. */
    fun canSelectWorkers(): Boolean = workerMode == WorkerMode.MULTIPLE && transferItems.size > 1

    /** The single return date becomes every item's starting date in multiple-dates mode. */
    fun setMultipleDates(items: List<TransferItemModel>) {
        // Only items without a date are filled. For example, with returnDate D and items dated
        // [null, E], they become [D, E].
        items.forEach { if (it.returnDate == null) it.returnDate = returnDate }
        multipleDates = true
    }

    /** In single-date mode every item gets the one return date. */
    fun validateItems(items: List<TransferItemModel>) {
        // Every item's date is overwritten, even with null; in that case isReturnDateApplicable
        // also becomes false.
        items.forEach {
            it.returnDate = returnDate
            it.isReturnDateApplicable = returnDate != null
        }
    }

    fun showMultipleDateSelection() {
        // Shows dated items against all items, for example "2 / 3". Before multiple-dates mode has
        // been opened, the field text is null.
        val dated = transferItems.count { it.returnDate != null }
        findViewById<FieldSelectorGrayCustomView>(R.id.multipleReturnDateSelectionView)
            .setFieldText(if (multipleDates) "$dated / ${transferItems.size}" else null)
        refreshAssignState()
    }

    /**
     * Manufacturer and model are joined first, then the asset name; the result is null when no
     * storage asset is set.
     */
    fun getStorageAssetLabel(storageAsset: StorageAsset?): String? =
        storageAsset?.let { joinOrDefault(joinOrDefault(it.assetManufacturerName, it.assetModelName), it.assetName) }

    /**
     * The scan code is used when present, otherwise the inventory number.
     */
    fun scanOrInventoryCode(storageAsset: StorageAsset?): String? = storageAsset?.assetScanCode ?: storageAsset?.assetInventoryNumber

    /**
     * For example, items "A1" and "B2" give "A1,B2", with no spaces.
     */
    fun buildScanCode(request: TransferRequestDataModel): String =
        request.transferItems.joinToString(",") { it.scanCodeOrInventoryNumber }

    fun refreshWorkerState() {
        // Per-item workers show each name once, in item order: workers A, B, A give "A, B". In
        // every other case the single worker's name is shown.
        val text = if (canSelectWorkers() && workerIsSet) {
            transferItems.mapNotNull { it.toWorker?.workerName }.distinct().joinToString(", ")
        } else selectedWorker?.workerName
        findViewById<FieldSelectorGrayCustomView>(R.id.toWorkerSelector).setFieldText(text)
        refreshAssignState()
    }

    fun isFormValid(): Boolean {
        // isFormValid reads the radio button through isQuantityFlow, so the result follows what is
        // checked on screen now.
        val targetSet = if (isQuantityFlow()) toLocation != null else toStorageAsset != null
        val workerSet = if (canSelectWorkers() && workerIsSet) transferItems.all { it.toWorker != null } else selectedWorker != null
        // With MULTIPLE chosen but only one item, the single returnDate must be set rather than
        // the per-item dates.
        val datesSet = !returnDateApplicable ||
            (if (returnDateType == ReturnDateType.MULTIPLE && transferItems.size > 1) transferItems.all { it.returnDate != null } else returnDate != null)
        // An empty item list is never valid, whatever else is set.
        return transferItems.isNotEmpty() && targetSet && workerSet && datesSet
    }

    fun refreshAssignState() {
        findViewById<TextButton>(R.id.transferNowButton)
            .setButtonState(if (isFormValid()) ButtonState.NORMAL else ButtonState.DISABLED)
    }

    fun refreshUi() {
        // The worker-type choice is shown only when more than one item is being transferred.
        findViewById<View>(R.id.workerTypeRadioGroup).visibility = if (transferItems.size > 1) View.VISIBLE else View.GONE
        findViewById<FieldSelectorGrayCustomView>(R.id.toLocationSelector)
            .setFieldText(if (isQuantityFlow()) toLocation?.name else getStorageAssetLabel(toStorageAsset))
        findViewById<DatePickerView>(R.id.returnDateSelectionView).setTimeZone(timeZone)
        refreshWorkerState()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null result also skips refreshUi, so the screen stays exactly as it was.
        if (data == null) return
        when (requestCode) {
            // Unlike most other branches, the location result is read whenever data is present,
            // whatever the result code.
            locationRequestCode -> data.getParcelableExtra<LocationParcelableItem>("location_result")?.let {
                // A missing name becomes ""; without a manager, both the manager id and the
                // manager name are null.
                toLocation = TransferLocationDataModel(it.itemId, it.name ?: "", it.managerName?.managerId,
                    it.managerName?.let { manager -> joinOrDefault(manager.firstName, manager.lastName) })
            }
            STORAGE_ASSET_REQUEST -> if (resultCode == Activity.RESULT_OK) {
                toStorageAsset = data.getParcelableExtra("storage_asset_result")
            }
            workerNavigationRequest -> data.getParcelableExtra<WorkerParcelableItem>("WorkerTypeResult")?.let {
                selectedWorker = TransferWorkerDataModel(it.id, it.name)
                // Choosing one worker turns per-item workers off again. Items keep their toWorker
                // values, but the form now checks selectedWorker instead.
                workerIsSet = false
            }
            workerSelectionRequest -> if (resultCode == Activity.RESULT_OK) {
                data.getParcelableArrayListExtra<TransferItemModel>(TransferWorkerSelectionActivity.resultKey)?.let {
                    transferItems.clear()
                    transferItems.addAll(it)
                    // The returned items carry their workers and replace the current list, which
                    // switches the form to per-item worker checks.
                    workerIsSet = true
                }
            }
            this.requestCode -> if (resultCode == Activity.RESULT_OK) {
                data.getParcelableArrayListExtra<TransferItemModel>(SelectReturnDateActivity.MULTIPLE_DATES_RESULT_KEY)?.let {
                    transferItems.clear()
                    transferItems.addAll(it)
                    // This also refreshes the "dated / total" text before refreshUi runs.
                    showMultipleDateSelection()
                }
            }
            // Back from the confirmation screen hands over the edited task code and notes.
            activityRequestCode -> data.getParcelableExtra<TransferRequestDataModel>("transfer_confirmation")?.let {
                taskCode = it.taskCode
                transferNotes = it.transferNotes
            }
        }
        // Runs for every request code once data is present, including codes that match no branch.
        refreshUi()
    }

    companion object {
        /** The storage-asset list is opened with this code by LocationSelectorClickListener. */
        const val STORAGE_ASSET_REQUEST = 1401
        const val FAILED_ITEMS_KEY = "failed_asset_list"

        /**
         * Enables the worker-mode choice only when the target is set and more than one item goes;
         * forLocation tells which target kind was just chosen.
         */
        @JvmStatic
        fun updateSelectionState(activity: TransferDetailActivity, singleOnly: Boolean, forLocation: Boolean) {
            // singleOnly disables the multiple option and forces single. Checking a radio button
            // through code can also fire WorkerTypeCheckListener.
            val multiple = activity.findViewById<RadioButton>(R.id.multipleWorkersRadioButton)
            multiple.isEnabled = !singleOnly
            if (singleOnly) activity.findViewById<RadioButton>(R.id.singleWorkerRadioButton).isChecked = true
            // forLocation picks which label is shown. It does not read isQuantityFlow, so the
            // caller chooses.
            activity.findViewById<FieldSelectorGrayCustomView>(R.id.toLocationSelector).setFieldText(
                if (forLocation) activity.toLocation?.name else activity.getStorageAssetLabel(activity.toStorageAsset)
            )
        }
    }
}
