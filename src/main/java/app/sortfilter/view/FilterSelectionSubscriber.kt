/*
 * Passes one result to the activity: values refresh its filter list, an error goes to its error
 * handler, and disposing this observer drops a pending result.
 */
package app.sortfilter.view

import app.sortandfilter.datamodel.FilterValueItem
import com.am.feature.sortandfilter.presentation.view.FilterSelectionActivity
import io.reactivex.observers.DisposableSingleObserver

class FilterSelectionSubscriber(private val activity: FilterSelectionActivity) :
    DisposableSingleObserver<List<FilterValueItem>>() {
    override fun onSuccess(filterItemsList: List<FilterValueItem>) {
        activity.refreshFilterList(filterItemsList)
    }

    override fun onError(e: Throwable) {
        activity.handleError(e)
    }

}
