/*
 * Click handler that asks the allocation status navigator to open the allocation status screen
 * from the add-allocation activity, passing the number 1100.
 */
package app.allocation.listeners

import android.view.View
import com.am.feature.addqty.allocation.presentation.view.AddAllocationActivity
import navigator.NavigatorProvider

class ItemStatusClickListener(
    private val activity: AddAllocationActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        NavigatorProvider.allocationStatusNavigator.openAllocationStatus(
            activity,
            1100
        )
    }
}
