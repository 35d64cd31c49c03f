/*
 * Opens the stock unit picker through the shared item navigator and preselects the unit currently
 * in the detail model.
 */
package quantityitem.view.listeners

import com.am.feature.addqty.quantityitem.presentation.view.QuantityItemDetailsSection
import android.view.View
import navigator.NavigatorProvider
import navigator.stockunit.StockUnitParcelable

class StockUnitClickListener (private val section: QuantityItemDetailsSection) : View.OnClickListener {
    override fun onClick(v: View?) {
        val activity = section.activity
        val stockUnit = activity.addQuantityItemDetailModel.quantityItemDetailsModel.stockUnit
        // Set before launching, so the picker's result goes to this section.
        activity.activityResultHandler = section
        // A null stock unit sends no preselection; otherwise its id and name are wrapped in a
        // parcelable.
        NavigatorProvider.itemNavigator.openStockUnitPicker(activity, 4501, stockUnit?.let { StockUnitParcelable(it.id, it.name) })
    }
}
