package app.widget.selectionview.listener

import android.view.View
import com.am.shared.widget.selectionview.SimpleSelectionView

/**
 * Click listener for triggering the loading of a [SimpleSelectionView] instance.
 *
 * When attached to a clickable view, this listener initiates the loading process
 * by invoking [SelectionViewListener.load] on the view's selection listener.
 */
class SelectionViewClickListener(private val listView: SimpleSelectionView) : View.OnClickListener {

    /**
     * Called when the associated view is clicked.
     * Triggers the [SelectionViewListener.load] callback.
     *
     * @param view The clicked view instance.
     */
    override fun onClick(view: View?) {
        // selectionViewListener is read on each click rather than captured at construction, so a
        // later replacement receives the load() call.
        listView.selectionViewListener.load()
    }
}
