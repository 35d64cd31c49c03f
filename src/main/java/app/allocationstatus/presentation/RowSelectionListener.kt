package app.allocationstatus.presentation

import android.app.Activity
import android.content.Intent
import app.widget.selectionview.listener.ScrollListenerHost
import com.am.feature.quantityitem.allocationstatus.presentation.view.AllocationStatusActivity
import navigator.allocation.AllocationStatusParcelable
import widget.selection.adapter.RowTextData

class RowSelectionListener(val activity: AllocationStatusActivity) : ScrollListenerHost {

    /**
     * Called when a row of the status list is selected.
     * Returns the selected status to the caller and closes the screen.
     */
    override fun setScrollListener(rowItem: RowTextData) {
        // Row id holds the enum name set by AllocationStatusObserver, so the caller can map it
        // back with valueOf.
        val selectedStatus = AllocationStatusParcelable(rowItem.id, rowItem.value)
        val intent = Intent()
        // The caller must read the result under this same key.
        intent.putExtra("selected_status", selectedStatus)
        // The result must be set before finish() for the caller to receive it.
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }
}
