/*
 * Turns a tapped list row into a stock unit result and closes the selection screen with it.
 */
package app.stockunit.selection

import android.app.Activity
import android.content.Intent
import app.widget.selectionview.listener.ScrollListenerHost
import com.am.feature.assetmetadata.stockunit.presentation.view.StockUnitSelectionActivity
import navigator.stockunit.StockUnitParcelable
import widget.selection.adapter.RowTextData

class StockUnitResultListener(private val activity: StockUnitSelectionActivity) :
    ScrollListenerHost {
    // Hands the picked row back to the caller as the selected stock unit
    override fun setScrollListener(rowItem: RowTextData) {
        // The row's value field holds the unit name, matching how the load observer builds rows
        // from id and name.
        val result = StockUnitParcelable(id = rowItem.id, name = rowItem.value)
        activity.setResult(
            Activity.RESULT_OK,
            Intent().apply { putExtra("stock_unit_result", result) }
        )
        activity.finish()
    }

}
