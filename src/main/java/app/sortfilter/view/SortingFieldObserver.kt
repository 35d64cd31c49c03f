package app.sortfilter.view

import androidx.recyclerview.widget.RecyclerView
import app.sortandfilter.datamodel.SortingFieldItem
import com.am.feature.sortandfilter.presentation.view.SortingFieldSelectionActivity
import com.landalia.mobile.ontrack3.R
import io.reactivex.observers.DisposableSingleObserver

/**
 * Delivers fetched sorting fields to the activity; errors go to the activity's own handler.
 */
class SortingFieldObserver(private val activity: SortingFieldSelectionActivity) : DisposableSingleObserver<List<SortingFieldItem>>() {
    /**
     * On asset sorting field fetch success
     * @param assetModels list of sorting fields
     */
    override fun onSuccess(assetModels: List<SortingFieldItem>) {
        // The whole list is replaced, so the full notifyDataSetChanged is used rather than
        // per-item updates.
        activity.sortingFieldAdapter.assetSortingFieldList = assetModels
        activity.sortingFieldAdapter.notifyDataSetChanged()
        activity.findViewById<RecyclerView>(R.id.assetSortingList).adapter = activity.sortingFieldAdapter
    }

    /**
     * On  asset sorting field fetch error
     * @param e error received
     */
    override fun onError(e: Throwable) {
        activity.handleError(e)
    }
}
