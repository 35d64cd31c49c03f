/*
 * Passes a Boolean button type to the activity's empty view when run.
 */
package quantityitem.quantityitemlist.presentation.view

import com.am.feature.quantityitem.quantityitemlist.presentation.view.QuantityAssetListActivity
import com.am.shared.widget.emptyview.EmptyView
import com.landalia.mobile.ontrack3.R

/**
 * A Runnable provides a way to update empty view.
 */
class EmptyViewRunnable(private val activity: QuantityAssetListActivity, private val buttonType: Boolean) : Runnable {

    /**
     * Changes a view, so it should run on the UI thread.
     */
    override fun run() {
        activity.findViewById<EmptyView>(R.id.quantityItemListEmptyView).setButtonType(buttonType)
    }
}
