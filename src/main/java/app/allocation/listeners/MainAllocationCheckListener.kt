/*
 * Forwards each checked-state change of the main-allocation check box to the activity's static
 * updateItemStatus, passing the new checked value.
 */
package app.allocation.listeners

import android.widget.CompoundButton
import com.am.feature.addqty.allocation.presentation.view.AddAllocationActivity

class MainAllocationCheckListener(private val activity: AddAllocationActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        AddAllocationActivity.updateItemStatus(activity, isChecked)
    }
}
