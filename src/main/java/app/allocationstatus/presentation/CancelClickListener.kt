package app.allocationstatus.presentation

import android.view.View
import com.am.feature.quantityitem.allocationstatus.presentation.view.AllocationStatusActivity

class CancelClickListener(val activity: AllocationStatusActivity) : View.OnClickListener {

    /**
     * Called when the CancelClickListener is clicked.
     * Sets [android.app.Activity.RESULT_CANCELED] and closes the screen
     * without an allocation status selected.
     */
    override fun onClick(view: View) {
        // 0 equals RESULT_CANCELED. It is set before finish() so the caller receives it.
        activity.setResult(0)
        activity.finish()
    }
}
