/*
 * Turns off the activity's multi-select mode on any click; the clicked view, which may be null, is
 * ignored.
 */
package app.inventory.check.listener

import android.view.View
import com.am.feature.inventory.presentation.view.SmartInventoryDetailsActivity

class MultiSelectModeClickListener(private val activity: SmartInventoryDetailsActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.disableMultiSelectMode()
    }
}
