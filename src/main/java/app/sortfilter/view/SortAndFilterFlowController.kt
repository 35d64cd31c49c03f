package app.sortfilter.view

import android.app.Activity
import android.content.Intent
import app.sortandfilter.datamodel.FilterEntityType
import app.sortandfilter.datamodel.SortAndFilterItem
import com.landalia.mobile.ontrack3.R

class SortAndFilterFlowController {

    /**
     * Opens the sort and filter screen for a list of the given entity type under parentId, with
     * the list's current sort and filter; it answers with result 124 and the applied item.
     * The screen's class is resolved by name at runtime.
     */
    fun navigateToFilterSortAllAssets(activity: Activity, currentFilter: SortAndFilterItem, parentId: Int, entityType: FilterEntityType) {
        val intent = Intent(activity, Class.forName("com.am.feature.sortandfilter.presentation.view.SortAndFilterActivity"))
        intent.putExtra("filter_parent_id_parcelable", parentId)
        intent.putExtra("preapplied_sort_filter_parcelable", currentFilter)
        intent.putExtra("filter_entity_type", entityType.name)
        activity.startActivityForResult(intent, 3)
        activity.overridePendingTransition(R.anim.slide_in_up, R.anim.no_anim)
    }

    /**
     * The empty companion still gives SortAndFilterFlowController.Companion.
     */
    companion object
}
