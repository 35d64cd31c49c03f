/*
 * Mirrors the max check from the minimum side. If the min field is non-empty and its value is
 * above the delivered value, the shared max-greater-than-min error is shown, and it appears on the
 * max field, not the min field. Otherwise hasError is called on the max field, except when the
 * result's length exceeds activity.requestCode.
 */
package app.allocation.listeners

import app.ui.textarea.ResultCallback
import com.am.feature.addqty.allocation.presentation.view.AddAllocationActivity
import com.am.ui.design.edittext.QuantityEditTextErrorCustomView
import com.landalia.mobile.ontrack3.R

class StockMinValidator(private val activity: AddAllocationActivity) : ResultCallback {
    override fun onResult(result: String?, isSuccess: Boolean) {
        val badge1ValueMin =  activity.findViewById<QuantityEditTextErrorCustomView>(R.id.etStockMin)?.text?.toDoubleOrNull() ?: activity.unsetValue
        // For example, a min of 12 against a delivered 10 gives 12 > 10 and raises the error. An
        // empty min field skips the comparison through the short-circuiting &&.
        val minQuantityCheck = activity.findViewById<QuantityEditTextErrorCustomView>(R.id.etStockMin).text.toString().isNotEmpty() &&
                badge1ValueMin > result?.toDoubleOrNull()?: activity.unsetValue
        if (minQuantityCheck) {
            AddAllocationActivity.showFieldError(activity, activity.findViewById<QuantityEditTextErrorCustomView>(R.id.etStockMax), activity.getString(R.string.max_value_greater_than_min_value))
        } else {
            // Elvis binds tighter than >, so a null result counts as length 1 in this comparison.
            if (result?.length ?: 1 > activity.requestCode) {
                // input longer than the limit leaves the max field as it is
            } else {
                activity.findViewById<QuantityEditTextErrorCustomView>(R.id.etStockMax).hasError()
            }
        }
    }
}
