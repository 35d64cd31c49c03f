/*
 * Builds an allocation request from the add-allocation form when submit is clicked, sends it
 * through the activity's view model, and then either closes the screen or shows the errors. The
 * checked radio button decides the allocation type. That type picks which one of location id,
 * worker id or asset id is filled, and the other two stay null. The progress bar is shown before
 * the call and dismissed on both outcomes. API errors carried by AddAllocationException are placed
 * on the form field that matches their code, and the first error's message also goes to a
 * snackbar. Any other failure goes to the activity's own error handler.
 */
package app.allocation.listeners

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import com.am.feature.addqty.allocation.presentation.view.AddAllocationActivity
import addqty.datamodel.AddAllocationError
import app.errors2.AddAllocationException
import com.am.shared.addqty.domain.datamodel.AddAllocationModel
import com.am.shared.transfer.enums.AllocationType
import com.am.ui.design.checkbox.IconCheckBox
import com.am.ui.design.edittext.EditTextErrorCustomView
import com.am.ui.design.edittext.QuantityEditTextErrorCustomView
import com.am.ui.design.selector.FieldSelectorLightCustomView
import com.landalia.mobile.ontrack3.R

/**
 * Every view and activity field is read when the click happens, so the request reflects the form
 * as it is at that moment.
 */
class SubmitClickListener(private val activity: AddAllocationActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.showProgressBar()
        // The id is -1 when the intent has no "QtyItemId" extra, and it is passed on to the view
        // model unchanged.
        val itemStatusId = activity.intent.getIntExtra("QtyItemId", -1)
        // The view model call returns a completable. The observer below handles its single
        // completion or error.
        activity.addAllocationViewModel.addAllocation(
            itemStatusId,
            AddAllocationModel(
                locationId = when (if (activity.findViewById<RadioGroup>(R.id.allocationTypeRadioGroup).checkedRadioButtonId == R.id.rbLocation) {
                    AllocationType.LOCATION
                } else if (activity.findViewById<RadioGroup>(R.id.allocationTypeRadioGroup).checkedRadioButtonId == R.id.rbWelriBex) {
                    AllocationType.WELRIBEX
                } else {
                    AllocationType.WORKER
                }) {
                    AllocationType.LOCATION -> activity.locationId
                    else -> null
                },
                workerId = when (if (activity.findViewById<RadioGroup>(R.id.allocationTypeRadioGroup).checkedRadioButtonId == R.id.rbLocation) {
                    AllocationType.LOCATION
                } else if (activity.findViewById<RadioGroup>(R.id.allocationTypeRadioGroup).checkedRadioButtonId == R.id.rbWelriBex) {
                    AllocationType.WELRIBEX
                } else {
                    AllocationType.WORKER
                }) {
                    // For WORKER the worker id is selectedTypeId. That same value is also sent as
                    // responsibleEmployeeId below for every type.
                    AllocationType.WORKER -> activity.selectedTypeId
                    else -> null
                },
                storageAssetId = when (if (activity.findViewById<RadioGroup>(R.id.allocationTypeRadioGroup).checkedRadioButtonId == R.id.rbLocation) {
                    AllocationType.LOCATION
                } else if (activity.findViewById<RadioGroup>(R.id.allocationTypeRadioGroup).checkedRadioButtonId == R.id.rbWelriBex) {
                    AllocationType.WELRIBEX
                } else {
                    AllocationType.WORKER
                }) {
                    // Only WELRIBEX sends assetId as the storage asset.
                    AllocationType.WELRIBEX -> activity.assetId
                    else -> null
                },
                responsibleEmployeeId = activity.selectedTypeId,
                mainAllocation = if (activity.findViewById<IconCheckBox>(R.id.checkBoxMainAllocation).isChecked) {
                    (if (activity.findViewById<RadioGroup>(R.id.allocationTypeRadioGroup).checkedRadioButtonId == R.id.rbLocation) {
                        // mainAllocation is true only when the checkbox is ticked and the type is
                        // LOCATION. For example, a ticked box with the worker button checked still
                        // sends false.
                        AllocationType.LOCATION
                    } else if (activity.findViewById<RadioGroup>(R.id.allocationTypeRadioGroup).checkedRadioButtonId == R.id.rbWelriBex) {
                        AllocationType.WELRIBEX
                    } else {
                        AllocationType.WORKER
                    }) == AllocationType.LOCATION
                } else {
                    false
                },
                stockQuantity = activity.findViewById<QuantityEditTextErrorCustomView>(R.id.etStockQty).text
                    ?: "0",
                stockMinQuantity = if (TextUtils.isEmpty(activity.findViewById<QuantityEditTextErrorCustomView>(R.id.etStockMin).text))
                    null
                else
                    activity.findViewById<QuantityEditTextErrorCustomView>(R.id.etStockMin).text,
                stockMaxQuantity = if (TextUtils.isEmpty(activity.findViewById<QuantityEditTextErrorCustomView>(R.id.etStockMax).text))
                    null
                else
                    activity.findViewById<QuantityEditTextErrorCustomView>(R.id.etStockMax).text,
                stockAlertEnabled = activity.findViewById<IconCheckBox>(R.id.checkBoxStockAlert).isChecked,
                storageLocation = activity.findViewById<EditTextErrorCustomView>(R.id.etStorageAllocation).text
                    ?: "",
                allocationStatus = activity.itemStatus.name,
                allocationType = if (activity.findViewById<RadioGroup>(R.id.allocationTypeRadioGroup).checkedRadioButtonId == R.id.rbLocation) {
                    // The stock quantity falls back to "0" when the field text is null. Empty min
                    // and max texts become null, and a null storage location becomes an empty
                    // string.
                    AllocationType.LOCATION
                } else if (activity.findViewById<RadioGroup>(R.id.allocationTypeRadioGroup).checkedRadioButtonId == R.id.rbWelriBex) {
                    AllocationType.WELRIBEX
                } else {
                    AllocationType.WORKER
                }
            )
        ).subscribe(object : io.reactivex.observers.DisposableCompletableObserver() {
            // Request completed: close the screen with a positive result
            override fun onComplete() {
                // The progress bar is dismissed before the screen closes. RESULT_OK tells the
                // calling screen that the allocation was added.
                activity.dismissProgressBar()
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }

            override fun onError(e: Throwable) {
                // The progress bar is dismissed first so that it disappears on every error path.
                activity.dismissProgressBar()

                if (e is AddAllocationException) {
                    // The first error is kept for the snackbar. It is null when the error list is
                    // null or empty, and in that case no snackbar is shown.
                    val apiErrors: AddAllocationError? = e.errors?.firstOrNull()

                    // Show each error on the field its error code belongs to
                    e.errors?.forEach { it ->
                        if (activity.addAllocationViewModel.getCodesSecondary().contains(it.errorCode ?: 0)) {
                            // A null error code is tested as 0. The lists are checked in order:
                            // secondary codes go to the allocation selector, single codes to the
                            // responsible-worker selector, and primary codes to the stock quantity
                            // field. A code found in several lists lands on the first match, and a
                            // code found in none is not placed on any field.
                            activity.findViewById<FieldSelectorLightCustomView>(R.id.selectorAllocation)
                                .showErrors(listOf(it.errorMessage.orEmpty()))
                        } else if (activity.addAllocationViewModel.getCodeSingle().contains(it.errorCode ?: 0)) {
                            activity.findViewById<FieldSelectorLightCustomView>(R.id.selectorResponsibleWorker)
                                .showErrors(listOf(it.errorMessage.orEmpty()))
                        } else if (activity.addAllocationViewModel.getCodesPrimary().contains(it.errorCode ?: 0)) {
                            activity.findViewById<QuantityEditTextErrorCustomView>(R.id.etStockQty)
                                .showErrors(listOf(it.errorMessage.orEmpty()))
                        }

                    }
                    apiErrors?.let {
                        // The snackbar appears only when the first error has a non-null message.
                        // Messages of the later errors show only on their fields.
                        it.errorMessage?.let {
                            activity.snackBarView.show(
                                activity.findViewById<View>(android.R.id.content) as ViewGroup,
                                apiErrors.errorMessage.orEmpty(),
                                0,
                                R.id.flAddAllocation
                            )
                        }
                    }
                } else {
                    // Throwables that are not AddAllocationException get no field mapping and go
                    // straight to the activity's handler.
                    activity.handleError(e)
                }
            }
        })
    }

}
