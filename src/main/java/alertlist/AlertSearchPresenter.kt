/*
 * Configures the shared search screen for alerts by supplying the activity's titles, result-count
 * text, row views and paging calls. The constructor takes a repository and a detail-intent factory
 * from a component built off the application. It then seeds the repository with any sort and
 * filter passed in the launching intent. A query runs from setQuery to setResult, which hands the
 * repository the alert state read from the intent and asks it for a page of matches. The returned
 * items and total count are pushed back into the activity. Each bound row opens the alert detail
 * screen on click, and closing the search returns the current sort and filter as the activity
 * result.
 */
package alertlist

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import alert.detail.actions.AlertListRepository
import alert.model.AlertParcelableItem
import app.alert.state.AlertState
import app.shared.common.domain.alert.model.AlertType as AlertType2
import app.alerts.detail.AlertDetailIntentFactory
import app.context2.ContextHolder
import app.search.SearchConfiguration
import app.search.SearchViewAdapter
import app.sortandfilter.datamodel.SortAndFilterItem
import com.am.feature.base.search.SearchActivity
import com.am.shared.widget.alertlabel.AlertLabel
import com.landalia.mobile.ontrack3.R
import com.gartevo.assetmanagement.common.LandaliaApplication

/**
 * Keeps the activity for its whole life and reads and writes its intent, resources and result
 * fields directly from every callback.
 */
class AlertSearchPresenter(val searchActivity: SearchActivity) : SearchConfiguration {

    /**
     * Assigned in init before the sort and filter are seeded, so reading it earlier would throw.
     */
    lateinit var alertsViewModel: AlertListRepository
    lateinit var alertsDetailFlowController: AlertDetailIntentFactory

    /**
     * The cast throws if the application context is not the application class named here.
     */
    init {
        (searchActivity.applicationContext as LandaliaApplication).let { app ->
            val atAssetComponent = app.appComponent.createLibraryComponent(
                ContextHolder(
                    searchActivity
                )
            )
            alertsViewModel = atAssetComponent.libraryPresenterProvider.get()
            alertsDetailFlowController = atAssetComponent.libraryStateProvider.get()
        }

        // Runs once per presenter: the extra's parcel when the intent has it, otherwise null.
        alertsViewModel.setSortAndFilters(
            if (searchActivity.intent?.hasExtra("preapplied_sort_filter_parcelable") == true) {
                // The intent is non-null here because the check above returned true.
                searchActivity.intent!!.getParcelableExtra<SortAndFilterItem>(
                    "preapplied_sort_filter_parcelable"
                )
            } else {
                null
            }
        )
    }

    /**
     * A missing extra gives ACTIVE, but a string that names no AlertState constant makes valueOf
     * throw IllegalArgumentException.
     */
    fun getAlertState(): AlertState {
        return searchActivity.intent.getStringExtra("ALERTSTATE_BUNDLE")
            ?.let { AlertState.valueOf(it) } ?: AlertState.ACTIVE
    }

    fun getSortFilter(): SortAndFilterItem = alertsViewModel.getSortAndFilters()

    /**
     * Applies the sort and filters handed back by the sort and filter screen; a query already
     * typed is searched again from page 0 with them.
     */
    fun setSortAndFiltersFromIntent(sortAndFilterItem: SortAndFilterItem) {
        alertsViewModel.setSortAndFilters(sortAndFilterItem)
        // With no query typed, the new filters only take effect on the next search.
        if (searchActivity.searchQuery.isNotEmpty()) {
            setQuery(searchActivity.searchQuery)
        }
    }

    /**
     * On leaving the search, the sort and filters applied here go back to the alert list.
     */
    fun onAlertSearchClose() {
        // setResult does not finish the activity; the same extra key used on entry carries the
        // sort and filter back.
        searchActivity.setResult(
            Activity.RESULT_OK,
            Intent().putExtra("preapplied_sort_filter_parcelable", getSortFilter())
        )
    }

    override fun getAdvancedSearchTitle(): String = searchActivity.getString(R.string.search_alerts)

    /**
     * Despite the name, this returns the result-count header text, and resultCount both selects
     * the plural form and fills its placeholder. As an expression, the when must cover every
     * AlertState.
     */
    override fun getQuery(): String = when (getAlertState()) {
        AlertState.ACTIVE -> searchActivity.resources.getQuantityString(
            R.plurals.numberOfActiveAlerts,
            searchActivity.resultCount,
            searchActivity.resultCount
        )
        AlertState.DISMISSED -> searchActivity.resources.getQuantityString(
            R.plurals.numberOfDismissedAlerts,
            searchActivity.resultCount,
            searchActivity.resultCount
        )
    }

    override fun getEntity() = ""

    override fun clear() {
    }

    override fun getTitle(): String = when (getAlertState()) {
        AlertState.ACTIVE -> searchActivity.resources.getString(R.string.alert_list_title_active)
        AlertState.DISMISSED -> searchActivity.resources.getString(R.string.alert_list_title_dismissed)
    }

    override fun createViewHolder(): SearchViewAdapter.SearchListViewHolder =
        AlertItemHolder(View.inflate(searchActivity, R.layout.alert_list_item, null))

    class AlertItemHolder(view: View) : SearchViewAdapter.SearchListViewHolder(view) {
        val nameText: TextView = view.findViewById(R.id.displayNameText)
        val dateText: TextView = view.findViewById(R.id.displayDateText)
        val alertLabel: AlertLabel = view.findViewById(R.id.alertLabel)
        val rootView: View = view
    }

    /**
     * Items that are not AlertParcelableItem leave the row as it was; the holder is expected to
     * come from createViewHolder.
     */
    override fun onBindItem(holder: SearchViewAdapter.SearchListViewHolder, position: Int, item: Parcelable) {
        val alertViewHolder = holder as AlertItemHolder
        val alertItem = item as? AlertParcelableItem

        if (alertItem != null) {
            // bindText hides a view whose value is empty.
            alertViewHolder.nameText.bindText(alertItem.displayName)
            alertViewHolder.dateText.bindText(alertItem.displayDate)

            with(alertViewHolder.alertLabel) {
                val alertType = alertItem.alertParcelableTypeParcelableItem
                // alertCode is parsed with AlertType2.valueOf below, so a code that names no
                // constant throws during binding.
                val alertStatus = alertItem.alertStatusParcelableItem
                // Replacement, gateway-offline, unexpected-removal and stock alerts show only the status text
                val labelText = if (AlertType2.valueOf(alertType.alertCode) != AlertType2.REPLACEMENT_LANDALIA_ASSET_ALERT
                    && alertType.alertCode != AlertType2.GATEWAY_OFFLINE_ALERT.name
                    && alertType.alertCode != AlertType2.UNEXPECTED_ASSET_REMOVAL_ALERT.name
                ) {
                    // Stock alerts also show only the status text. Every other type shows type, a
                    // space, then status, so type value A and status value B give "A B".
                    if (AlertType2.valueOf(alertType.alertCode) == AlertType2.QUANTITY_ITEM_STOCK_ALERT) {
                        alertStatus.alertValue
                    } else {
                        StringBuilder()
                            .append(alertType.alertValue)
                            .append(" ")
                            .append(alertStatus.alertValue)
                            .toString()
                    }
                } else {
                    alertStatus.alertValue
                }
                applyAlertStatus(
                    labelText,
                    alertStatus.resolveStatus()
                )
            }

            // The listener is replaced on each bind and captures this item, so a recycled row
            // opens the item last bound to it.
            alertViewHolder.rootView.setOnClickListener {

                val alertSource = alertItem.alertParcelableTypeParcelableItem.alertCode

                // The alert state is read at click time from the same intent extra the search
                // used.
                val intent = alertsDetailFlowController.createIntent(
                    searchActivity,
                    alertItem.alertId,
                    alertSource,
                    getAlertState()
                )
                // 111 is the request code passed back with this activity's result.
                searchActivity.startActivityForResult(intent, 111)
            }
        }
    }

    override fun onItemClicked(item: Parcelable) {
    }

    /**
     * updateRecentView runs even for a null query; only a non-null query resets the count and
     * results and restarts from page 0.
     */
    override fun setQuery(query: String?) {
        searchActivity.updateRecentView(true)
        query?.let {
            searchActivity.resultCount = 0
            searchActivity.showProgressBar()
            searchActivity.resetResults()
            setResult(page = 0, searchQuery = query)
        }
    }

    /**
     * Empty text hides the view but keeps its old text, which shows again on a later non-empty
     * bind.
     */
    fun TextView.bindText(text: String) {
        if (text.isNotEmpty()) {
            this.text = text
            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
        }
    }

    /**
     * The state is pushed to the repository before every search, including later pages.
     */
    override fun setResult(page: Int, searchQuery: String) {
        searchActivity.showProgressBar()
        alertsViewModel.setAlertState(getAlertState())

        alertsViewModel.searchAlerts(
            searchQuery,
            page,
            25
        ).subscribe({ timeLine ->
            searchActivity.dismissProgressBar()
            searchActivity.loadingMore = false
            searchActivity.showResults(timeLine?.alertParcelableItems)
            // resultCount is set before getQuery reads it, so both title updates show the new
            // total.
            searchActivity.resultCount = timeLine?.totalAlertCount!!
            searchActivity.searchTitle.text = getQuery()
            searchActivity.setFixedTitle(getQuery())
        }, { exception ->
            searchActivity.dismissProgressBar()
            // The failure path dismisses progress but leaves loadingMore unchanged.
            searchActivity.showError(exception)
        })
    }
}
