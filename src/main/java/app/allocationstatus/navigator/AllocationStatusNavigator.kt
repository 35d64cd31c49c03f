package app.allocationstatus.navigator

import android.content.Intent
import com.am.feature.quantityitem.allocationstatus.presentation.view.AllocationStatusActivity
import navigator.allocation.AllocationStatusNavigator as AllocationStatusNavigatorContract
import androidx.fragment.app.FragmentActivity

class AllocationStatusNavigator : AllocationStatusNavigatorContract {

    /**
     * Opens the AllocationStatusActivity for a result.
     * The request code is the one the caller passes.
     */
    override fun openAllocationStatus(activity: FragmentActivity, requestCode: Int) {
        val intent = Intent(activity, AllocationStatusActivity::class.java)
        // The caller's onActivityResult sees the requestCode passed here.
        activity.startActivityForResult(intent, requestCode)
    }
}
