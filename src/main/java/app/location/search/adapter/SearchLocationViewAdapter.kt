/*
 * Supplies the location-specific side of a search screen: it queries the injected view model for
 * locations and pushes results, errors and progress state back into the hosting SearchActivity. A
 * non-empty query resets the activity and loads the first page through setResult, while clear
 * loads recent locations instead. Each subscription is added to the activity's
 * compositeDisposable. Rows are bound into LocationSearchViewHolder, and a clicked item is saved
 * with a fresh timestamp before SaveListItemObserver returns it as the result.
 */
package app.location.search.adapter

import android.os.Parcelable
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.location.di.DaggerLocationComponent
import app.location.di.LocationViewModelModule
import app.location.filter.LocationArchiveState
import app.location.viewmodel.LocationViewModelApi
import app.location.viewmodel.datamodel.LocationType
import app.navigator.location.LocationParcelableItem
import app.navigator.location.LocationScreenType as LocationRequest
import app.search.SearchConfiguration
import app.search.SearchViewAdapter
import com.am.feature.base.search.SearchActivity
import com.landalia.mobile.ontrack3.R
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class SearchLocationViewAdapter(val searchLocationActivity: SearchActivity) : SearchConfiguration {

    /**
     * The query is a fixed localized string, not the last value given to setQuery.
     */
    override fun getQuery(): String = searchLocationActivity.getString(R.string.all_text)

    override fun setQuery(value: String?) {
        // Null or empty input only calls updateRecentView with false, and no request is made.
        if (value.isNullOrEmpty()) {
            searchLocationActivity.updateRecentView(false)
        } else {
            searchLocationActivity.updateRecentView(true)
            // Count, progress and old results are reset before fetching, so a new query starts at
            // skip index 0 without stale rows.
            searchLocationActivity.resultCount = 0
            searchLocationActivity.showProgressBar()
            searchLocationActivity.resetResults()
            setResult(0, value)
        }
    }

    @Inject
    lateinit var locationViewModel: LocationViewModelApi

    /**
     * Injection runs in init, so locationViewModel is set before any override uses it.
     */
    init {
        DaggerLocationComponent.builder().locationViewModelModule(
            LocationViewModelModule(searchLocationActivity)
        ).build().inject(this)
    }

    /**
     * Read from the activity's intent, and a missing intent or extra falls back to
     * DEFAULT_LOCATIONS. The cast throws if the extra holds another type.
     */
    private val locationScreenType: LocationRequest =
        searchLocationActivity.intent?.getSerializableExtra("location_screen_type") as LocationRequest?
            ?: LocationRequest.DEFAULT_LOCATIONS

    override fun getAdvancedSearchTitle(): String? =
        searchLocationActivity.getString(R.string.search_locations)

    override fun getEntity(): String = "location"

    override fun getTitle(): String =
        searchLocationActivity.getString(R.string.search_locations_count_title)

    override fun createViewHolder(): SearchViewAdapter.SearchListViewHolder {
        val viewLayout = View.inflate(searchLocationActivity, R.layout.location_list_item, null)
        return LocationSearchViewHolder(viewLayout)
    }

    override fun onBindItem(
        holder: SearchViewAdapter.SearchListViewHolder,
        position: Int,
        item: Parcelable
    ) {
        // Both casts throw if the base adapter passes another holder or item type.
        holder as LocationSearchViewHolder
        item as LocationParcelableItem
        // Hidden first because holders are reused. It becomes visible only for an inactive
        // location on the SETTING_LOCATIONS screen, with a case-insensitive code match.
        holder.statusText.visibility = View.GONE
        item.locationState?.let { locationState ->
            if (LocationArchiveState.INACTIVE.state.equals(
                    locationState.code,
                    ignoreCase = true
                ) &&
                locationScreenType == LocationRequest.SETTING_LOCATIONS
            ) {
                holder.statusText.visibility = View.VISIBLE
                holder.statusText.text = locationState.value
            }
        }

        if (item.type == (LocationType.JOBSITE.type)) {
            holder.iconView.setImageResource(R.drawable.ic_jobsite)

        } else if (item.type == (LocationType.WAREHOUSE.type)) {
            holder.iconView.setImageResource(R.drawable.ic_warehouse)
        }
        holder.nameText.text = item.name ?: ""
        holder.iconView.visibility = View.VISIBLE
    }

    override fun onItemClicked(item: Parcelable) {

        item as LocationParcelableItem

        // Copies the item with the current epoch milliseconds, as a Double, in the fourth
        // argument. No other value changes before saving.
        val parcelableItem = LocationParcelableItem(
            item.itemId,
            item.managerName,
            item.name,
            System.currentTimeMillis().toDouble(),
            item.totalRecords,
            item.type,
            item.locationState

        )
        // A null Completable means no save and no result. On completion the original item, not the
        // copy, is returned.
        locationViewModel.saveLocation(parcelableItem)
            ?.subscribe(SaveListItemObserver(this, item))
    }

    override fun setResult(
        skipIndex: Int,
        searchQuery: String
    ) {

        // Requests up to 25 rows starting at skipIndex, filtered by the screen type.
        locationViewModel.getLocations(
            searchQuery,
            25,
            skipIndex,
            locationScreenType
        ).subscribe(object : SingleObserver<List<LocationParcelableItem>> {
            override fun onSuccess(locationItemList: List<LocationParcelableItem>) {
                var totalRecord = 0
                // On success, progress is dismissed and loadingMore is cleared before the rows are
                // shown.
                searchLocationActivity.dismissProgressBar()
                searchLocationActivity.loadingMore = false
                // The result count is only updated when there are results
                if (!locationItemList.isEmpty()) {
                    // The first element's totalRecords is the total across all pages, e.g. 60
                    // matches with only 25 rows here; it stays 0 if that element is null.
                    val amChecklistItem = locationItemList[0] as LocationParcelableItem?
                    if (amChecklistItem != null) {
                        totalRecord = amChecklistItem.totalRecords
                    }
                    searchLocationActivity.resultCount = totalRecord
                }
                searchLocationActivity.showResults(locationItemList)
            }


            // Registered in the activity's compositeDisposable so the activity can dispose it with
            // its other requests.
            override fun onSubscribe(d: Disposable) {
                searchLocationActivity.compositeDisposable.add(d)
            }

            override fun onError(e: Throwable) {
                searchLocationActivity.dismissProgressBar()
                searchLocationActivity.showError(e)
            }
        })
    }


    /**
     * Loads recent locations for the same screen type instead of search results, and errors go to
     * handleError rather than showError.
     */
    override fun clear() {
        locationViewModel.getRecentLocations(locationScreenType).subscribe(
            object : SingleObserver<List<LocationParcelableItem>> {
                override fun onSuccess(locationItemList: List<LocationParcelableItem>) {
                    searchLocationActivity.showRecentResults(locationItemList)
                }

                override fun onSubscribe(d: Disposable) {
                    searchLocationActivity.compositeDisposable.add(d)
                }

                override fun onError(e: Throwable) {
                    searchLocationActivity.handleError(e)
                    searchLocationActivity.dismissProgressBar()
                }
            }
        )
    }

    /**
     * Each holder is an inner class, so it keeps a reference to this adapter. The view ids belong
     * to location_list_item, which createViewHolder inflates.
     */
    inner class LocationSearchViewHolder(
        view: View
    ) : SearchViewAdapter.SearchListViewHolder(view) {
        val nameText: AppCompatTextView = view.findViewById(R.id.locationRowText)
        val statusText: AppCompatTextView = view.findViewById(R.id.tvLocationStatus)
        val iconView: AppCompatImageView = view.findViewById(R.id.locationRowIcon)
    }
}
