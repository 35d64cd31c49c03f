/*
 * Opens the allocation editor for one quantity item, passing the item's id and stock unit name as
 * intent extras to AddAllocationActivity.
 */
package app.addqty.allocation.navigator

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.am.feature.addqty.allocation.presentation.view.AddAllocationActivity
import navigator.allocation.AddEditAllocationNavigator

class AddAllocationNavigator : AddEditAllocationNavigator {

    override fun openAllocationEditor(
        activity: FragmentActivity,
        qtyItemId: Int,
        qtyItemStockUnitName: String,
        requestCode: Int) {
        val intent = Intent(activity, AddAllocationActivity::class.java)
        intent.putExtra("QtyItemId", qtyItemId)
        intent.putExtra("QtyItemStockUnitName", qtyItemStockUnitName)
        // Because the activity is started for result, its reply comes back to the calling
        // activity's onActivityResult under this requestCode.
        activity.startActivityForResult(intent, requestCode)
    }

}
