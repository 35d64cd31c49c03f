/*
 * Asks for the next page of services when the user scrolls down to the end of the list, and keeps
 * the activity's paging fields in step.
 */
package app.asset.service.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gartevo.assetmanagement.services.presentation.view.AssetServicesListActivity
import kotlin.jvm.internal.Ref

class ServicesScrollListener(
    private val activity: AssetServicesListActivity,
    private val visibleItemCount: Ref.IntRef,
    private val layoutManager: LinearLayoutManager,
    private val totalItemCount: Ref.IntRef,
    private val pastVisiblesItems: Ref.IntRef
) : RecyclerView.OnScrollListener() {


    override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int
    ) {
        // Only downward scrolls can start a load.
        if (dy <= 0) return

        // The three counts are written into shared refs, so anyone holding those refs sees the
        // latest values.
        visibleItemCount.element = layoutManager.getChildCount()
        totalItemCount.element = layoutManager.getItemCount()
        pastVisiblesItems.element = layoutManager.findFirstVisibleItemPosition()

        // Returns while a load is running, once pendingReload is set, or until the last item is in
        // view. For example, 10 visible rows starting at position 40 of 50 gives 50, which is not
        // below 50, so the check passes.
        if (activity.isLoading || activity.pendingReload || (visibleItemCount.element + pastVisiblesItems.element) < totalItemCount.element)
            return

        // A negative first position means no item is laid out.
        if (pastVisiblesItems.element < 0)
            return

        // When pageIndex has reached totalCount, pendingReload is set, and the check above then
        // stops every later call.
        if (activity.pageIndex >= activity.totalCount) {
            activity.pendingReload = true
            return
        }

        // Pages are 50 rows apart: a pageIndex of 50 becomes 100, and offset 100 is requested.
        val newOffest = activity.pageIndex + 50
        activity.pageIndex = newOffest

        activity.loadServices(newOffest, false)
    }
}
