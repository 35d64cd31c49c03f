/*
 * Click handler that opens the worker screen through the worker navigator from the add-allocation
 * activity, passing the number 11 and the responsible_worker string resource.
 */
package app.allocation.listeners

import android.view.View
import com.am.feature.addqty.allocation.presentation.view.AddAllocationActivity
import navigator.NavigatorProvider
import com.landalia.mobile.ontrack3.R

class WorkerSelectorClickListener(
    private val activity: AddAllocationActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        NavigatorProvider.workerNavigator.navigateToWorker(
            activity,
            11,
            activity.getString(R.string.responsible_worker)
        )
    }
}
