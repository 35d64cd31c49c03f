/*
 * Drives a form for adding a stock allocation. The activity attaches listener objects to its
 * fields, takes picked worker, location, asset and status values back in onActivityResult, and
 * re-runs validateAllocation after most changes. validateAllocation sends the current field values
 * to the injected view model and subscribes AddButtonEnableObserver. That observer enables the add
 * button only when the result is true and the checked fields show no error. The companion
 * functions take the activity as a parameter, so they can work from an activity reference alone.
 * itemStatus is shared state written by setItemStatus, updateItemStatus and onActivityResult, and
 * the status selector's text follows it.
 */
package com.am.feature.addqty.allocation.presentation.view

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.widget.RadioButton
import android.widget.RadioGroup
import app.base.view.BaseActivity
import model.allocation.AllocationStatusType
import app.navigator.location.LocationParcelableItem
import app.navigator.storageassets.StorageAsset
import app.navigator.worker.WorkerParcelableItem
import app.addqty.allocation.coverage.AddAllocationModule
import app.addqty.allocation.coverage.DaggerAddAllocationComponent
import app.addqty.allocation.viewmodel.AddAllocationContract
import app.allocation.listeners.AllocationTypeListener
import app.allocation.listeners.ItemStatusClickListener
import app.allocation.listeners.MainAllocationCheckListener
import app.allocation.listeners.SelectorClickListener
import app.allocation.listeners.StockMaxValidator
import app.allocation.listeners.StockMinValidator
import app.allocation.listeners.StockQuantityWatcher
import app.allocation.listeners.SubmitClickListener
import app.allocation.listeners.WorkerSelectorClickListener
import com.am.ui.design.button.TextButton
import com.am.ui.design.checkbox.IconCheckBox
import com.am.ui.design.edittext.EditTextErrorCustomView
import com.am.ui.design.edittext.QuantityEditTextErrorCustomView
import com.am.ui.design.label.MandatoryFieldCustomView
import com.am.ui.design.selector.FieldSelectorLightCustomView
import com.landalia.mobile.ontrack3.R
import toolbar.ui.setBackButtonDefaults
import io.reactivex.observers.DisposableSingleObserver
import javax.inject.Inject
import navigator.allocation.AllocationStatusParcelable

class AddAllocationActivity : BaseActivity() {

    companion object {
        fun updateItemStatus(addAllocationActivity: AddAllocationActivity, isMainAllocation: Boolean) {
            addAllocationActivity.validateAllocation()
            if (isMainAllocation) {
                when {
                    // A main allocation may have a zero stock quantity; its status is then not applicable
                    addAllocationActivity.findViewById<QuantityEditTextErrorCustomView>(R.id.etStockQty).text?.toDoubleOrNull() == 0.0 -> {
                        addAllocationActivity.findViewById<QuantityEditTextErrorCustomView>(R.id.etStockQty).hasError()
                        addAllocationActivity.itemStatus = AllocationStatusType.NA
                        addAllocationActivity.updateStatusField(addAllocationActivity.getString(R.string.not_applicable), false)
                    }
                    else -> {
                        addAllocationActivity.itemStatus = AllocationStatusType.AVAILABLE
                        addAllocationActivity.updateStatusField(addAllocationActivity.getString(R.string.available))
                    }
                }
            } else {
                when {
                    // For a non-main allocation, "0" and an empty field both show the
                    // main-allocation stock error, the empty case through isNullOrEmpty. Text such
                    // as "abc" matches neither test and takes the else branch.
                    addAllocationActivity.findViewById<QuantityEditTextErrorCustomView>(R.id.etStockQty).text?.toDoubleOrNull() == 0.0
                            || addAllocationActivity.findViewById<QuantityEditTextErrorCustomView>(R.id.etStockQty)?.text.isNullOrEmpty() -> addAllocationActivity.findViewById<QuantityEditTextErrorCustomView>(R.id.etStockQty).showErrors(listOf(addAllocationActivity.getString(R.string.main_allocation_stock_qty_validation_error)))
                    else -> addAllocationActivity.findViewById<QuantityEditTextErrorCustomView>(R.id.etStockQty).hasError()
                }
                // A disabled selector means an earlier zero main quantity locked the status at NA,
                // so it is put back to AVAILABLE. A status the user picked while the selector was
                // enabled is kept.
                if (!addAllocationActivity.findViewById<FieldSelectorLightCustomView>(R.id.selectorItemStatus).isEnabled) {
                    addAllocationActivity.itemStatus = AllocationStatusType.AVAILABLE
                    addAllocationActivity.updateStatusField(addAllocationActivity.getString(R.string.available))
                }
            }
        }

        /**
         * Clears both selectors, the storage field, both checkboxes and the three quantity fields.
         * It restores AVAILABLE through setItemStatus, which also re-enables the status selector.
         * selectedTypeId, locationId and assetId keep their values, and no validation is run.
         */
        fun resetForm(addAllocationActivity: AddAllocationActivity) {
            addAllocationActivity.findViewById<FieldSelectorLightCustomView>(R.id.selectorResponsibleWorker).resetField()
            addAllocationActivity.findViewById<FieldSelectorLightCustomView>(R.id.selectorAllocation).resetField()
            addAllocationActivity.findViewById<EditTextErrorCustomView>(R.id.etStorageAllocation).resetView()
            addAllocationActivity.findViewById<IconCheckBox>(R.id.checkBoxMainAllocation).isChecked = false
            addAllocationActivity.findViewById<IconCheckBox>(R.id.checkBoxStockAlert).isChecked = false
            addAllocationActivity.setItemStatus(AllocationStatusType.AVAILABLE)
            addAllocationActivity.findViewById<QuantityEditTextErrorCustomView>(R.id.etStockQty).resetView()
            addAllocationActivity.findViewById<QuantityEditTextErrorCustomView>(R.id.etStockMin).resetView()
            addAllocationActivity.findViewById<QuantityEditTextErrorCustomView>(R.id.etStockMax).resetView()
        }

        /**
         * Shows errorString as the only error on the given field.
         */
        fun showFieldError(addAllocationActivity: AddAllocationActivity, fieldView: EditTextErrorCustomView, errorString: String) {
            fieldView.showErrors(listOf(errorString))
        }
    }

    /**
     * Only this class can assign it, and the companion functions count as inside the class. The
     * status picker result and setItemStatus also write it.
     */
    var itemStatus: AllocationStatusType = AllocationStatusType.AVAILABLE
        private set
    /**
     * Holds the id from whichever result arrived last: the picked worker, the location's manager,
     * or the asset's responsible worker.
     */
    var selectedTypeId: Int? = null
    var locationId: Int? = null
    var assetId: Int? = null
    /**
     * Joins the manager's first and last names; for example "Ana" and "Ruiz" become "Ana Ruiz".
     */
    val separator = " "
    /**
     * Equals the request code that the worker branch of onActivityResult handles.
     */
    val requestCode = 11
    val unsetValue = -1.0

    /**
     * isKeys is true when the worker radio button is checked, and stockQty is sent as raw text.
     * Each call subscribes a new observer, and the result only sets the add button's enabled
     * state.
     */
    fun validateAllocation() {
        addAllocationViewModel.validateForm(isKeys = findViewById<RadioButton>(R.id.rbWorker).isChecked, allocationString = findViewById<FieldSelectorLightCustomView>(R.id.selectorAllocation).getGetFieldText(), worker = findViewById<FieldSelectorLightCustomView>(R.id.selectorResponsibleWorker).getGetFieldText(), stockQty = findViewById<QuantityEditTextErrorCustomView>(R.id.etStockQty)?.text.toString())
                .subscribe(AddButtonEnableObserver(this))
    }

    /**
     * Filled by the Dagger component in onCreate. Reading it earlier throws
     * UninitializedPropertyAccessException, because it is lateinit.
     */
    @Inject
    lateinit var addAllocationViewModel: AddAllocationContract

    /**
     * The order matters. The layout must be set before any findViewById, and injection must happen
     * before validateAllocation uses the view model. The button starts disabled until the first
     * validation result arrives, and the submit listener is attached after that first validation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        setContentView(R.layout.add_allocation_details)
        DaggerAddAllocationComponent.builder()
                .addAllocationModule(AddAllocationModule(this))
                .build().inject(this)
        simpleActionBar.setBackButtonDefaults(R.string.add_allocation, R.drawable.ic_close)
        findViewById<TextButton>(R.id.btnAddAllocation).isEnabled = false
        setItemStatus(AllocationStatusType.AVAILABLE)
        // The unit name comes from the launching intent and is put into the stock quantity label.
        val qtyItemStockUnitName = intent.getStringExtra("QtyItemStockUnitName")
        findViewById<MandatoryFieldCustomView>(R.id.stockQtyLabel).setText(getString(R.string.stock_qty_pcs, qtyItemStockUnitName))
        findViewById<FieldSelectorLightCustomView>(R.id.selectorResponsibleWorker).setOnClickListener(WorkerSelectorClickListener(this))
        findViewById<RadioGroup>(R.id.allocationTypeRadioGroup).setOnCheckedChangeListener(AllocationTypeListener(this))
        findViewById<FieldSelectorLightCustomView>(R.id.selectorAllocation).setOnClickListener(SelectorClickListener(this))
        findViewById<QuantityEditTextErrorCustomView>(R.id.etStockQty).setTextChangedListener(StockQuantityWatcher(this))
        findViewById<QuantityEditTextErrorCustomView>(R.id.etStockMin).setTextChangedListener(StockMinValidator(this))
        findViewById<QuantityEditTextErrorCustomView>(R.id.etStockMax).setTextChangedListener(StockMaxValidator(this))
        findViewById<FieldSelectorLightCustomView>(R.id.selectorItemStatus).setOnClickListener(ItemStatusClickListener(this))
        findViewById<IconCheckBox>(R.id.checkBoxMainAllocation).setOnCheckedChangeListener(MainAllocationCheckListener(this))
        validateAllocation()
        findViewById<TextButton>(R.id.btnAddAllocation).setOnClickListener(SubmitClickListener(this))
    }

    /**
     * The branch is chosen only by requestCode, and only when data is present. A null data intent
     * changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data?.let { intent ->
            when (requestCode) {
                // Selected worker: fills the allocation or the responsible worker field
                11 -> {
                    // A missing extra sets selectedTypeId to null and sends null text to the
                    // field.
                    val worker = intent.getParcelableExtra<WorkerParcelableItem>("WorkerTypeResult")
                    selectedTypeId = worker?.id
                    // With the worker radio button checked, the picked worker is the allocation
                    // itself. Otherwise the picked worker fills the responsible worker field.
                    if (findViewById<RadioButton>(R.id.rbWorker).isChecked) {
                        setAllocationText(worker?.name)
                    } else {
                        setResponsibleWorkerText(worker?.name)
                    }
                    validateAllocation()
                }
                // Selected location and its manager
                1001 -> {
                    // Sets locationId, and uses the location's manager as both the responsible
                    // worker and selectedTypeId.
                    val location = intent.getParcelableExtra<LocationParcelableItem>("location_result")
                    locationId = location?.itemId
                    selectedTypeId = location?.managerName?.managerId
                    setAllocationText(location?.name)
                    setResponsibleWorkerText("${location?.managerName?.firstName}${separator}${location?.managerName?.lastName}")
                    validateAllocation()
                }
                // Selected item status
                1100 -> {
                    intent.getParcelableExtra<AllocationStatusParcelable>("selected_status")?.let {
                        // A null code falls back to AVAILABLE. A code that is not an
                        // AllocationStatusType name makes valueOf throw IllegalArgumentException.
                        // This branch does not revalidate.
                        itemStatus = AllocationStatusType.valueOf(it.code ?: AllocationStatusType.AVAILABLE.name)
                        setItemStatus(itemStatus)
                    } ?: run {
                        // When there is no status extra, the status falls back to AVAILABLE.
                        itemStatus = AllocationStatusType.valueOf(AllocationStatusType.AVAILABLE.name)
                        setItemStatus(itemStatus)
                    }
                }
                // Selected storage asset and its responsible worker
                1401 -> {
                    // When there is no asset extra, nothing changes and no validation runs.
                    intent.getParcelableExtra<StorageAsset>("storage_asset_result")?.let {
                        assetId = it.assetId
                        selectedTypeId = it.assetResponsibleWorker.assetWorkerId
                        setAllocationText(it.getDisplayName())
                        setResponsibleWorkerText(it.assetResponsibleWorker.assetWorkerName)
                        validateAllocation()
                    }
                }
                else -> Unit
            }

        }
    }

    /**
     * Worker, location and asset results all use this. It does not revalidate, so those callers
     * run validateAllocation afterwards.
     */
    fun setAllocationText(text: String?) {
        findViewById<FieldSelectorLightCustomView>(R.id.selectorAllocation).setFieldText(text)
        findViewById<FieldSelectorLightCustomView>(R.id.selectorAllocation).isErrorShown()
    }

    fun setResponsibleWorkerText(text: String?) {
        findViewById<FieldSelectorLightCustomView>(R.id.selectorResponsibleWorker).setFieldText(text)
        findViewById<FieldSelectorLightCustomView>(R.id.selectorResponsibleWorker).isErrorShown()
    }


    /**
     * Maps each status to its label. Only NA disables the selector; every other listed status
     * re-enables it through updateStatusField's default. An unlisted value still updates
     * itemStatus but leaves the field untouched.
     */
    fun setItemStatus(itemStatusType: AllocationStatusType) {
        itemStatus = itemStatusType
        when (itemStatusType) {
            AllocationStatusType.NA -> updateStatusField(getString(R.string.not_applicable), false)
            AllocationStatusType.AVAILABLE -> updateStatusField(getString(R.string.available))
            AllocationStatusType.LSTORSTOL -> updateStatusField(getString(R.string.lost_of_stolen))
            AllocationStatusType.INREP -> updateStatusField(getString(R.string.in_repair))
            AllocationStatusType.CONSUMED -> updateStatusField(getString(R.string.consumed))
            AllocationStatusType.DISPOSED -> updateStatusField(getString(R.string.disposed))
            AllocationStatusType.RESERVED -> updateStatusField(getString(R.string.reserved))
            else -> Unit
        }
    }

    /**
     * isEnabled defaults to true, so every call without false re-enables the status selector.
     */
    fun updateStatusField(status: String, isEnabled: Boolean = true) {
        findViewById<FieldSelectorLightCustomView>(R.id.selectorItemStatus).apply {
            setFieldText(status)
            this.isEnabled = isEnabled
        }
    }

    // Enables the add button only when the form is valid and no field shows an error
    class AddButtonEnableObserver(val activity: AddAllocationActivity) : DisposableSingleObserver<Boolean>() {
        /**
         * For example, if the view model returns true but the stock quantity field shows an error,
         * the button stays disabled. Selectors are checked with hasErrorState and quantity fields
         * with isErrorShown; etStockMin is not part of the check.
         */
        override fun onSuccess(t: Boolean) {
            activity.findViewById<TextButton>(R.id.btnAddAllocation).isEnabled = t && !with(activity) {
                findViewById<FieldSelectorLightCustomView>(R.id.selectorAllocation).hasErrorState()
                        || findViewById<FieldSelectorLightCustomView>(R.id.selectorResponsibleWorker).hasErrorState()
                        || findViewById<QuantityEditTextErrorCustomView>(R.id.etStockQty).isErrorShown()
                        || findViewById<QuantityEditTextErrorCustomView>(R.id.etStockMax).isErrorShown()
            }
        }

        /**
         * On error the button keeps its previous state, which is disabled right after onCreate.
         */
        override fun onError(e: Throwable) {
        }

    }
}
