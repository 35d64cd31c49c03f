/*
 * Closes the stock unit selection screen on click and reports a cancelled result, so the caller
 * gets no selected unit.
 */
package app.stockunit.selection

import android.app.Activity
import android.view.View
import com.am.feature.assetmetadata.stockunit.presentation.view.StockUnitSelectionActivity

class StockUnitCancelListener(private val activity: StockUnitSelectionActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
    }

}
