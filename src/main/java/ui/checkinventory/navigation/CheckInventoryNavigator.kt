/*
 * Opens CheckInventoryMainOverviewActivity from a given activity in one of two modes, told apart
 * only by the extras on the intent. The worker mode passes the worker under WORKER_ITEM. The
 * location mode passes the location under LOCATION_ITEM along with its type id under
 * LOCATION_TYPE_ID. The receiving screen must read these same keys.
 */
package ui.checkinventory.navigation

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.checkinventory.CheckInventoryLocationParcelable
import app.checkinventory.CheckInventoryNavigatorContract
import app.checkinventory.CheckInventoryWorkerParcelable
import com.gartevo.assetmanagement.checkinventory.presentation.view.CheckInventoryMainOverviewActivity

class CheckInventoryNavigator : CheckInventoryNavigatorContract {

    /**
     * Only the worker extra is set, so no location keys are present in this mode.
     */
    override fun openInventoryCheck(
        activity: FragmentActivity,
        checkInventoryWorkerParcelable: CheckInventoryWorkerParcelable,
    ) {
        val intent = Intent(activity, CheckInventoryMainOverviewActivity::class.java)
        intent.putExtra(
            "WORKER_ITEM",
            checkInventoryWorkerParcelable,
        )
        activity.startActivity(intent)
    }

    /**
     * locationType is passed through as is, with no check on its value.
     */
    override fun openInventoryLocation(
        activity: FragmentActivity,
        locationType: Int,
        checkInventoryLocationParcelable: CheckInventoryLocationParcelable,
    ) {
        val intent = Intent(activity, CheckInventoryMainOverviewActivity::class.java)
        intent.putExtra(
            "LOCATION_ITEM",
            checkInventoryLocationParcelable,
        )
        intent.putExtra("LOCATION_TYPE_ID", locationType)
        activity.startActivity(intent)
    }
}
