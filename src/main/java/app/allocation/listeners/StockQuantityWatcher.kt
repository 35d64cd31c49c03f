/*
 * After a stock-quantity result arrives, re-runs the activity's updateItemStatus with the
 * main-allocation check box's current state. This happens only when the quantity field reports
 * that the result stays within its allowed decimal places.
 */
package app.allocation.listeners

import app.ui.textarea.ResultCallback
import com.am.feature.addqty.allocation.presentation.view.AddAllocationActivity
import com.am.ui.design.checkbox.IconCheckBox
import com.am.ui.design.edittext.QuantityEditTextErrorCustomView
import com.landalia.mobile.ontrack3.R

class StockQuantityWatcher(private val activity: AddAllocationActivity) : ResultCallback {
    override fun onResult(result: String?, isSuccess: Boolean) {
       val showValidation = result?.let { activity.findViewById<QuantityEditTextErrorCustomView>(R.id.etStockQty)?.exceedsDecimalPlaces(it) }
        // A null result, a missing field, or a value over the decimal limit each leave
        // showValidation other than false, so no status update happens.
        if (showValidation == false) {
            AddAllocationActivity.updateItemStatus(activity, activity.findViewById<IconCheckBox>(R.id.checkBoxMainAllocation).isChecked)
        }
    }
}
