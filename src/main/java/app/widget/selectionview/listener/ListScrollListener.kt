package app.widget.selectionview.listener

import androidx.recyclerview.widget.RecyclerView
import com.am.shared.widget.selectionview.SimpleListView

/**
 * Scroll listener that detects when the list reaches the bottom and triggers
 * pagination by requesting the next page from the [SimpleListView].
 *
 * When the list can no longer scroll down and no loading operation is in progress,
 * it advances the current page by the page size and, while still within the item
 * count, initiates the next page fetch through the owning [SimpleListView].
 */
class ListScrollListener(private val listView: SimpleListView) : RecyclerView.OnScrollListener() {

    /**
     * Called when the list is scrolled. Determines whether the user has reached
     * the bottom of the list and, if so, triggers the loading of the next page.
     *
     * @param recyclerView The [RecyclerView] instance that was scrolled.
     * @param dx Horizontal scroll delta in pixels.
     * @param dy Vertical scroll delta in pixels.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // A positive direction checks whether the list can still scroll down
        if (!recyclerView.canScrollVertically(130)) {

            // Check if no other loading operation is currently running
            if (!listView.loading) {

                // Advance to the next page
                listView.currentPage = listView.currentPage.plus(listView.pageSize)

                // If within valid range, trigger the next fetch
                if (listView.currentPage <= listView.itemCount) {
                    // currentPage grows by pageSize on every bottom-reached scroll while not
                    // loading, even when no fetch follows. With pageSize 20 and itemCount 50,
                    // pages 20 and 40 fetch, and 60 does not.
                    SimpleListView.triggerNextPageFetch(listView)
                }
            }
        }
    }
}
