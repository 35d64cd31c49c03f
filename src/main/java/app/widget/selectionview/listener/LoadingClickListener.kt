package app.widget.selectionview.listener

import android.view.View
import com.am.shared.widget.selectionview.SimpleListView

/**
 * Click listener that starts loading the list data.
 *
 * When triggered, this listener forwards the event to the associated
 * [SimpleListViewListener], invoking its [SimpleListViewListener.load] method.
 */
class LoadingClickListener(private val listView: SimpleListView) : View.OnClickListener {

    /**
     * Called when the view is clicked.
     * Triggers the load callback on the registered [SimpleListViewListener].
     *
     * @param view The view that was clicked.
     */
    override fun onClick(view: View?) {
        // The listener is looked up when the click happens, so load() reaches whichever listener
        // listView holds at that moment.
        SimpleListView.getListener(listView).load()
    }
}
