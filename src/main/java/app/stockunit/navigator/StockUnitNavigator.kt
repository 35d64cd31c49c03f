package app.stockunit.navigator

import android.content.Intent
import com.am.feature.assetmetadata.stockunit.presentation.view.StockUnitSelectionActivity
import navigator.stockunit.StockUnitNavigatorContract
import navigator.stockunit.StockUnitParcelable
import androidx.fragment.app.FragmentActivity

/**
 * This class is responsible for navigating to stock unit picker feature and exposes method to
 * launch stock unit picker screen from activity.
 */
class StockUnitNavigator : StockUnitNavigatorContract {

    override fun openStockUnitPicker(
        activity: FragmentActivity, requestCode: Int,
        stockUnitResult: StockUnitParcelable?
    ) {
        val intent = Intent(activity, StockUnitSelectionActivity::class.java)
        // The receiving activity must read this same key; a null result is still put as an extra.
        intent.putExtra("stock_unit_result", stockUnitResult)
        navigateForResult(activity, requestCode, intent)
    }
}
