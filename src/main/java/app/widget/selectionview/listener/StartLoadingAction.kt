package app.widget.selectionview.listener

import com.am.shared.widget.selectionview.SimpleSelectionView
import io.reactivex.functions.Action

/**
 * Action that makes the [view] update its visibility state
 * and trigger the next page load when invoked.
 */
class StartLoadingAction(private val view: SimpleSelectionView) : Action {

    /**
     * Calls [SimpleSelectionView.updateRecentListVisibility] to refresh layout state,
     * followed by [SimpleSelectionView.triggerNextPage] to initiate page loading.
     */
    override fun run() {
        // Visibility is refreshed first, and only then is the next page requested, each time the
        // action runs.
        view.updateRecentListVisibility()
        SimpleSelectionView.triggerNextPage(view)
    }
}
