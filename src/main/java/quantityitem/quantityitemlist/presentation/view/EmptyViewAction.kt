/*
 * Runs as an Rx Action and, on the activity's UI thread, shows either the empty state or a load
 * error, chosen by the list's current page.
 */
package quantityitem.quantityitemlist.presentation.view

import com.am.feature.quantityitem.quantityitemlist.presentation.view.QuantityAssetListActivity
import android.view.View
import com.am.shared.widget.emptyview.EmptyView
import com.am.shared.widget.selectionview.SimpleListView
import com.landalia.mobile.ontrack3.R
import io.reactivex.functions.Action

/**
 * Action provides a way to handle empty view functionality.
 */
class EmptyViewAction(val activity: QuantityAssetListActivity) : Action {

    override fun run() {
        // The body finds and changes views, so it is posted to the UI thread.
        activity.runOnUiThread(Runnable {
            // Only when currentPage is below initialPage, for example 0 against 1, are the empty
            // view shown and the list and first action button hidden; otherwise the list stays and
            // shows a load error.
            if (activity.findViewById<SimpleListView>(R.id.quantityItemListView).currentPage < activity.initialPage) {
                activity.findViewById<EmptyView>(R.id.quantityItemListEmptyView).visibility = View.VISIBLE
                activity.simpleActionBar.setFirstButtonVisible(false)
                activity.findViewById<SimpleListView>(R.id.quantityItemListView).visibility = View.GONE
            } else {
                activity.findViewById<SimpleListView>(R.id.quantityItemListView).showLoadError(null)
            }
        })
    }
}
