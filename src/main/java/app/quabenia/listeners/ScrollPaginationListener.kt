/*
 * Starts loading the next asset page when a downward scroll reaches the end of the list. It reads
 * the load flags and counts from the list activity and refuses while a load or a reload is in
 * progress. Otherwise it calls loadLandaliaAssets, or, once every item is loaded, it sets
 * isReloading so that later scrolls do nothing while that flag stays set.
 */
package app.quabenia.listeners

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.am.feature.quabenia.presentation.view.QuabeNiaListActivity

class ScrollPaginationListener(
        private val activity: QuabeNiaListActivity,
        private val layoutManager: LinearLayoutManager
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // only check for the next page while scrolling down
        if (dy > 0) {
            val visibleItemCount = layoutManager.getChildCount()
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            val totalItemCount = layoutManager.getItemCount()
            val canLoadPage = activity.run {
                if (isLoading) {
                    false
                } else if (isReloading) {
                    false
                } else if (visibleItemCount + firstVisibleItemPosition < totalItemCount) {
                    false
                } else {
                    // A value of -1 means no item is visible, which blocks loading.
                    firstVisibleItemPosition >= 0
                }
            }
            if (canLoadPage) {
                activity.run {
                    // load the next page only while fewer items are loaded than the total count
                    if (loadedCount < totalToolCount) {
                        loadLandaliaAssets()
                    } else {
                        isReloading = true
                    }
                }
            }
        }
    }

}
