/*
 * Configures the shared search activity for locations. It supplies the titles and the entity name,
 * builds and binds the list rows, loads pages of locations from the injected view model and fills
 * the recent list. A non-empty query resets the activity's results and calls setResult with skip
 * 0. Each successful page updates the activity's result count and the location-count title.
 * Tapping a bound row returns that item to the caller in an Intent and finishes the activity,
 * while onItemClicked first saves the item with the current time.
 */
package app.location.search.adapter

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.View
import app.extensions.formatInt
import app.helpers.CommonHelpers
import app.location.di.DaggerLocationComponent
import app.location.di.LocationViewModelModule
import app.location.filter.LocationArchiveState
import app.location.viewmodel.LocationViewModelApi
import app.location.viewmodel.datamodel.LocationType
import app.location.viewmodel.datamodel.UserSelectedLocation
import app.navigator.location.LocationParcelableItem
import app.navigator.location.LocationScreenType
import app.navigator.location.LocationStateParcelableItem
import app.search.SearchConfiguration
import app.search.SearchViewAdapter
import com.am.feature.base.search.SearchActivity
import com.am.feature.location.presentation.view.LocationActivity
import com.am.feature.location.presentation.view.SearchLocationActivity
import com.am.ui.design.layout.RowLayout
import com.landalia.mobile.ontrack3.R
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableCompletableObserver

class SearchInventoryLocationViewAdapter(
    val activitySearch: SearchActivity
) : SearchConfiguration {
    private val locationScreenType: LocationScreenType
    lateinit var locationViewModel: LocationViewModelApi

    init {

        // The screen type comes from the launching intent and falls back to DEFAULT_LOCATIONS when
        // the intent or the extra is absent; every getLocations call in setResult uses it.
        this.locationScreenType = activitySearch.intent?.getSerializableExtra("location_screen_type")
                    as LocationScreenType? ?: LocationScreenType.DEFAULT_LOCATIONS
        // Injection fills locationViewModel, which must be set before setQuery, setResult,
        // onItemClicked or clear run.
        DaggerLocationComponent.builder()
            .locationViewModelModule(LocationViewModelModule(activitySearch))
            .build()
            .inject(this)
    }

    /**
     * Builds the title text from two parts: the formatted result count, a space, and the locations
     * label, as in "1,204 LOCATIONS".
     */
    val locationCountFormat = "%s %s"

    override fun getQuery(): String =
        activitySearch.getString(R.string.all_text)
    override fun getEntity(): String =
        "location"
    override fun getAdvancedSearchTitle(): String =
        activitySearch.getString(R.string.search_locations)
    override fun getTitle(): String =
        activitySearch.getString(R.string.search_locations_count_title)

    override fun setQuery(query: String?) {
        // A null or empty query only switches the recent view with false; no request is sent and
        // the earlier results stay as they were.
        if (query.isNullOrEmpty()) {
            activitySearch.updateRecentView(false)
        } else {
            activitySearch.updateRecentView(true)
            // The count is zeroed before the first page is requested, so a search that returns an
            // empty list shows 0 in the title.
            activitySearch.resultCount = 0
            activitySearch.showProgressBar()
            activitySearch.resetResults()

            setResult(0, query)
        }
    }

    override fun createViewHolder(): SearchViewAdapter.SearchListViewHolder {
        return InventoryLocationSearchViewHolder(
            View.inflate(activitySearch, R.layout.layout_location_list_item, null)
        )
    }

    override fun onBindItem(
        holder: SearchViewAdapter.SearchListViewHolder,
        position: Int,
        item: Parcelable
    ) {
        val locationHolder = holder as InventoryLocationSearchViewHolder
        (item as? LocationParcelableItem)?.apply {
            // Clears any icon left from an earlier bind, so a type other than jobsite or warehouse
            // shows no icon.
            locationHolder.rowLayout?.setLeftIcon(0)

            if (this.type == (LocationType.JOBSITE.toString())) {
                locationHolder.rowLayout?.setLeftIcon(R.drawable.ic_locationtype_jobsite)
            } else if (this.type == (LocationType.WAREHOUSE.toString())) {
                locationHolder.rowLayout?.setLeftIcon(R.drawable.ic_locationtype_warehouse)
            }
            locationHolder.rowLayout?.setLabelText(name)
            locationHolder.rowLayout?.tag = position

            // This path logs the row position as row_number and then returns the item under
            // "searchResult" with RESULT_OK; unlike onItemClicked, it does not save the location.
            locationHolder.rowLayout?.setOnClickListener { view ->
                val number = position
                activitySearch.analyticsProvider.logEvent(
                    "search_result_row_clicked",
                    Pair(
                        "entity",
                        getEntity()
                    ),
                    Pair(
                        "row_number",
                        number.toString()
                    )
                )

                val result = item

                val intent = Intent()
                intent.putExtra("searchResult", result)

                activitySearch.setResult(Activity.RESULT_OK, intent)
                activitySearch.finish()
            }
        }
    }

    override fun setResult(skip: Int, searchQuery: String) {
        val type = locationScreenType

        // Passes the query, 25, the skip offset and the screen type; the reply arrives as a list
        // of parcelable items.
        locationViewModel.getLocations(searchQuery, 25, skip, type).subscribe(object :
            SingleObserver<List<LocationParcelableItem>> {
            override fun onSuccess(locationItemList: List<LocationParcelableItem>) {
                activitySearch.dismissProgressBar()
                activitySearch.loadingMore = false
                // The total is read from the first item's totalRecords. An empty page keeps the
                // previous count, so a later empty page does not reset it.
                if (locationItemList.isNotEmpty()) {
                    activitySearch.resultCount = locationItemList[0].totalRecords
                }

                activitySearch.showResults(locationItemList)

                (activitySearch as SearchLocationActivity).setLocationTitle(
                    String.format(
                        locationCountFormat,
                        formatInt(activitySearch.resultCount),
                        activitySearch.getString(R.string.locations_caps_text)
                    )
                )
            }
            override fun onSubscribe(disposable: Disposable) {
                // Handing the disposable to the activity's composite disposable lets the activity
                // dispose the pending request.
                activitySearch.compositeDisposable.add(disposable)
            }

            override fun onError(e: Throwable) {
                activitySearch.dismissProgressBar()
                activitySearch.showError(e)
            }
        })
    }

    /**
     * Saves a copy of the item whose timestamp is replaced by the current time and whose other
     * fields are kept. The item is returned through returnResult only after the save completes; on
     * failure the error is shown and nothing is returned.
     */
    override fun onItemClicked(item: Parcelable) {
        locationViewModel.saveLocation(
            LocationParcelableItem(
                (item as LocationParcelableItem).itemId,
                (item as LocationParcelableItem).managerName,
                (item as LocationParcelableItem).name,
                CommonHelpers.currentTime().toDouble(),
                (item as LocationParcelableItem).totalRecords,
                (item as LocationParcelableItem).type,
                (item as LocationParcelableItem).locationState
            )
        )!!.subscribe(object : DisposableCompletableObserver() {
            override fun onComplete() {
                activitySearch.returnResult(item)
            }

            override fun onError(e: Throwable) {
                activitySearch.showError(e)
            }
        })
    }

    override fun clear() {
        // Rebuilds the recent list from the user's stored selection, giving either an empty list
        // or exactly one entry.
        locationViewModel.getUserSettings().subscribe(object : SingleObserver<UserSelectedLocation> {
            override fun onSubscribe(disposable: Disposable) {
                activitySearch.compositeDisposable.add(disposable)
            }

            override fun onSuccess(userSelectedLocation: UserSelectedLocation) {
                val selectedUserLocation = userSelectedLocation
                // An archived selected location is not offered as a recent item
                if (selectedUserLocation.userLocationState?.code == (LocationArchiveState.ARCHIVED.state)) {
                    activitySearch.showRecentResults(ArrayList())
                } else {
                    val lastSelectedLocation = LocationParcelableItem(
                        itemId = selectedUserLocation.userLocationId,
                        name = selectedUserLocation.userName,
                        managerName = null,
                        timeStamp = LocationActivity.defaultDelay,
                        totalRecords = 1,
                        type = selectedUserLocation.userLocationType,
                        locationState = LocationStateParcelableItem(
                            selectedUserLocation.userLocationState?.code,
                            selectedUserLocation.userLocationState?.value
                        )
                    )
                    activitySearch.showRecentResults(
                        mutableListOf(lastSelectedLocation)
                    )
                }
            }
            override fun onError(e: Throwable) {
                // The error is passed to the activity first, and then the progress bar is hidden.
                activitySearch.handleError(e)
                activitySearch.dismissProgressBar()
            }
        })
    }

    internal inner class InventoryLocationSearchViewHolder(view: View) :
        SearchViewAdapter.SearchListViewHolder(view) {
        /**
         * The row comes from the inflated list-item layout by the id locationItemRowLayout, and
         * every bind writes its icon, label, tag and click listener through it.
         */
        val rowLayout: RowLayout? = view.findViewById<View>(R.id.locationItemRowLayout) as RowLayout
    }
}
