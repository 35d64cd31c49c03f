/*
 * Pages the allocation list from scroll events: on each downward scroll it checks whether the last
 * row is on screen and, unless the activity's isLoading or isChanged is set, asks the activity for
 * more. The activity owns all the shared state and the loading itself. Once loadedCount reaches
 * totalCount, this listener sets isChanged, which blocks every later load request here.
 */
package quantityitem.valrivo.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.am.feature.quantityitem.valrivo.presentation.view.ValriVoActivity

class TransferAllocationScrollListener(
    private val activity: ValriVoActivity,
    private val layoutManager: LinearLayoutManager
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        var shouldLoadData = false
        // Only load data when user scrolls down
        if (dy > 0) {
            val visibleItemCount = layoutManager.getChildCount()
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            // This is the index just past the last visible row: first visible 15 with 5 children
            // gives 20, so with 20 items in total the end counts as reached.
            val passedSwiped = firstVisibleItemPosition + visibleItemCount
            val total = layoutManager.getItemCount()
            if (activity.isLoading) {
                shouldLoadData = false
            } else if (activity.isChanged) {
                shouldLoadData = false
            } else if (passedSwiped >= total && firstVisibleItemPosition >= 0) {
                shouldLoadData = true
            } else {
                shouldLoadData = false
            }
            if (shouldLoadData) {
                activity.run {
                    if (loadedCount < totalCount) {
                        loadAllocations()
                    } else {
                        isChanged = true
                    }
                }
            }
        }
    }
}
