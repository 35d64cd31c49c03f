/*
 * Checks the maximum-stock field against a number delivered through ResultCallback. If the max
 * field is non-empty and its value is below the delivered value, it shows the max-greater-than-min
 * error on that field. Otherwise it calls hasError on the field.
 */
package app.allocation.listeners

import app.ui.textarea.ResultCallback
import com.am.feature.addqty.allocation.presentation.view.AddAllocationActivity
import com.am.ui.design.edittext.QuantityEditTextErrorCustomView
import com.landalia.mobile.ontrack3.R

class StockMaxValidator(private val activity: AddAllocationActivity) : ResultCallback {
    override fun onResult(result: String?, isSuccess: Boolean) {
        // Text that is missing or does not parse as a number falls back to activity.unsetValue.
        val badge1ValueMax = activity.findViewById<QuantityEditTextErrorCustomView>(R.id.etStockMax)?.text?.toDoubleOrNull()?: activity.unsetValue
        // Elvis binds tighter than <, so the comparison reads max < (parsed result or unsetValue).
        // For example, a max of 5 against a result of 8 gives 5 < 8 and shows the error, while a
        // max of 10 does not.
        val maxQuantityCheck = activity.findViewById<QuantityEditTextErrorCustomView>(R.id.etStockMax).text.toString().isNotEmpty() &&
                badge1ValueMax < result?.toDoubleOrNull()?: activity.unsetValue
        if (maxQuantityCheck) {
            AddAllocationActivity.showFieldError(activity, activity.findViewById<QuantityEditTextErrorCustomView>(R.id.etStockMax), activity.getString(R.string.max_value_greater_than_min_value))
        } else {
            activity.findViewById<QuantityEditTextErrorCustomView>(R.id.etStockMax).hasError()
        }
    }
}
