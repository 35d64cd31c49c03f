package navigator.stockunit

import navigator.ActivityNavigator
import w.n.a.e

interface StockUnitNavigatorContract : ActivityNavigator {
    /**
     * stockUnit is Parcelable, so it can travel inside an Intent or Bundle.
     */
    fun openStockUnitPicker(fragment: e, requestCode: Int, stockUnit: StockUnitParcelable)

    companion object
}
