package app.widget.selectionview.listener

import android.view.View
import com.am.shared.widget.selectionview.SimpleListView

/**
 * Click listener that requests a refresh of the list data.
 *
 * When triggered, this listener forwards the click event to the
 * [SimpleListViewListener.refresh] callback of the associated [SimpleListView].
 */
class RetryClickListener(private val listView: SimpleListView) : View.OnClickListener {

    /**
     * Called when the view is clicked.
     * Invokes the refresh callback of the [SimpleListViewListener].
     *
     * @param view The view that was clicked.
     */
    override fun onClick(view: View?) {
        // The listener is looked up when the click happens, so refresh() reaches whichever
        // listener listView holds at that moment.
        SimpleListView.getListener(listView).refresh()
    }
}
