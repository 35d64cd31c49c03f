/*
 * Takes the map of filter details, pulls the values list for the activity's filteredFieldType,
 * stores it on the activity and shows it; either outcome first dismisses the progress bar.
 */
package app.sortfilter.view

import com.am.feature.sortandfilter.presentation.view.FilterSelectionActivity
import app.filter.model.FilterType
import app.sortandfilter.datamodel.FilterDetailsItem
import app.sortandfilter.datamodel.FilterValueItem
import app.sortandfilter.datamodel.SimpleFilterItem
import app.sortandfilter.datamodel.StaticFilterParcelableItem
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class FilterListObserver(private val activity: FilterSelectionActivity) :
    SingleObserver<Map<FilterType, FilterDetailsItem>> {

    override fun onSubscribe(d: Disposable) {

    }

    override fun onSuccess(filterMap: Map<FilterType, FilterDetailsItem>) {
        // An entry that is not a SimpleFilterItem is treated as a StaticFilterParcelableItem, and
        // either values list is cast to ArrayList.
        val selectionList: ArrayList<FilterValueItem> = if (filterMap[activity
                .filteredFieldType] is SimpleFilterItem
        ) {
            (filterMap[activity.filteredFieldType] as SimpleFilterItem).values as ArrayList<FilterValueItem>
        } else {
            (filterMap[activity.filteredFieldType] as StaticFilterParcelableItem)
                .filterValueParcelableItems as ArrayList<FilterValueItem>
        }
        activity.selectionListList = selectionList
        activity.dismissProgressBar()
        activity.setupFilterList(selectionList)
    }

    override fun onError(e: Throwable) {
        activity.dismissProgressBar()
        activity.handleError(e)
    }
}
