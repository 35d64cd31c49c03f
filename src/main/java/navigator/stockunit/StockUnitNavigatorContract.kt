/*
 * Declares opening a stock unit picker from a FragmentActivity with a request code and an optional
 * StockUnitParcelable.
 */
package navigator.stockunit

import navigator.ActivityNavigator
import androidx.fragment.app.FragmentActivity

interface StockUnitNavigatorContract : ActivityNavigator {
    fun openStockUnitPicker(fragment: FragmentActivity, requestCode: Int, stockUnit: StockUnitParcelable?)

    companion object
}
