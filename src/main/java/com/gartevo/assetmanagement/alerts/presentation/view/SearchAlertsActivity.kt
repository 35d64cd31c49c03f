/*
 * Alert search screen built on SearchActivity, with an AlertSearchPresenter as its search
 * configuration. onCreate applies any sort and filter passed in the launching intent, wires the
 * filter button to open SortAndFilterActivity with the current selection, and styles the titles.
 * onActivityResult handles the results of child screens: a dismissal or a finished service update
 * shows a snackbar and calls restartRefreshTimer, and result 124 reapplies a returned sort and
 * filter. restartRefreshTimer clears the results and schedules workRunnable on the main looper to
 * reload after one second. Back press and closeSearch tell the presenter the search is closing,
 * then finish.
 */
package com.gartevo.assetmanagement.alerts.presentation.view

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import alertlist.AlertSearchPresenter as SearchAlertsViewAdapter
import app.alert.state.AlertState
import app.search.SearchConfiguration
import app.sortandfilter.datamodel.FilterEntityType
import app.sortandfilter.datamodel.SortAndFilterItem
import com.am.feature.base.search.SearchActivity
import com.am.feature.sortandfilter.presentation.view.SortAndFilterActivity
import com.landalia.mobile.ontrack3.R

class SearchAlertsActivity : SearchActivity() {
    private lateinit var workRunnable: Runnable

    public override fun createSearchAdapterContract(): SearchConfiguration {
        return SearchAlertsViewAdapter(this)
    }

    override fun closeSearch() {
        (searchAdapterContract as SearchAlertsViewAdapter).onAlertSearchClose()
        finish()
    }

    private lateinit var handler: Handler
    /**
     * Milliseconds that restartRefreshTimer waits before workRunnable reloads, so 1000 means one
     * second.
     */
    private val refreshDelayMillis = 1000

    /**
     * Apply preapplied sort and filter.
     *
     * @param intent the intent carrying the sort and filter item.
     */
    fun applyPreappliedFilter(intent: Intent): Unit? {
        // Returns null when the intent has no such parcelable. Otherwise it returns Unit, even
        // when the contract is of another type and nothing is applied.
        return intent.getParcelableExtra<SortAndFilterItem>("preapplied_sort_filter_parcelable")
            ?.let {
                if (searchAdapterContract is SearchAlertsViewAdapter) {
                    (searchAdapterContract as SearchAlertsViewAdapter).setSortAndFiltersFromIntent(
                        it
                    )
                    // The badge shows how many filter values the item holds.
                    searchFilterView.setFilterBadgeCount(it.countFilterValues())
                }
            }
    }

    /**
     * Starts as ACTIVE and is replaced from the intent in onCreate; it decides the filter entity
     * type sent to SortAndFilterActivity.
     */
    private var currentAlertState: AlertState = AlertState.ACTIVE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        searchFilterView.setFilterBadgeVisible(true)
        // handler and workRunnable are lateinit and set only here, so restartRefreshTimer must not
        // run before onCreate.
        handler = Handler(Looper.getMainLooper())
        // Runs on the main thread. It clears the results again and asks the presenter for results
        // with UNSET_VALUE (0) and the current query.
        workRunnable = Runnable {
            if (searchAdapterContract is SearchAlertsViewAdapter) {
                this.resetResults()
                (searchAdapterContract as SearchAlertsViewAdapter).setResult(UNSET_VALUE, searchQuery)
            }
        }
        val intent = this.intent
        applyPreappliedFilter(intent)
        // The listener reads currentAlertState when clicked, so it uses the value set from the
        // intent further down, not the initial ACTIVE.
        searchFilterView.setOnFilterClickListener {
            val fragmentIntent = Intent(
                this, SortAndFilterActivity::class.java
            )
            fragmentIntent.putExtra(
                "filter_entity_type",
                FilterEntityType.getByAlertStateType(currentAlertState).name
            )
            fragmentIntent.putExtra(
                "preapplied_sort_filter_parcelable",
                (searchAdapterContract as SearchAlertsViewAdapter).getSortFilter()
            )
            // Request code 3; onActivityResult here switches on the result code only, and treats
            // 124 as a returned sort and filter.
            startActivityForResult(
                fragmentIntent,
                3
            )
        }

        val fragmentTitleColor = ContextCompat.getColor(this, R.color.list_item_count)

        // A missing extra keeps ACTIVE.
        currentAlertState = intent.getStringExtra("ALERTSTATE_BUNDLE")?.let {
            AlertState.valueOf(it)
        } ?: AlertState.ACTIVE

        searchTitleRecentlyUsed.apply {
            text = getString(R.string.alert_list_title)
            setTextColor(fragmentTitleColor)
        }

        val searchTitleText = getString(R.string.alerts_title_caps)

        searchTitleFixedText.apply {
            text = searchTitleText
            setTextColor(fragmentTitleColor)
        }

        searchTitle.apply {
            setTextColor(fragmentTitleColor)
            text = searchTitleText
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results without a data intent are ignored entirely, so a dismissal is handled only
        // because AlertDetailActivity always sends one.
        data?.let { extras ->
            when (resultCode) {
                RESULT_ALERTS_DISMISSED -> {
                    restartRefreshTimer()
                    snackBarView.showWithIconStyled(findViewById(android.R.id.content) as ViewGroup, getString(R.string.dismiss_successful), 0, R.drawable.ic_alert_check)
                }
                124 -> {
                    applyPreappliedFilter(extras)
                }
                RESULT_FROM_SERVICE_DETAIL -> {
                    var serviceUpdateMessage = getString(R.string.complete_service_success_message)
                    // The complete-service message is the default; the edit message replaces it
                    // only when the extra is true.
                    if (extras.getBooleanExtra(SearchAlertsActivity.KEY_IS_SERVICE_UPDATED, false)) {
                        serviceUpdateMessage = getString(R.string.edit_service_saved_successfully)
                    }
                    snackBarView.showWithIconStyled(findViewById(android.R.id.content) as ViewGroup, serviceUpdateMessage, 0, R.drawable.ic_alert_check)
                    restartRefreshTimer()
                }
                else -> {
                }
            }
        }
    }

    override fun onBackPressed() {
        // Back goes through closeSearch, so the presenter gets onAlertSearchClose before the
        // activity finishes.
        this.closeSearch()
    }

    companion object {
        const val RESULT_ALERTS_DISMISSED = 111
        const val RESULT_FROM_SERVICE_DETAIL = 333
        const val KEY_IS_SERVICE_UPDATED = "IsServiceUpdated"
        /**
         * Fallback alert id in AlertDetailActivity, and the id passed to the presenter when
         * workRunnable reloads.
         */
        const val UNSET_VALUE = 0
    }

    fun restartRefreshTimer() {
        showProgressBar()
        this.resetResults()
        // Removing any pending post first means several results in a row produce one reload, one
        // second after the last of them.
        handler.removeCallbacks(workRunnable)
        handler.postDelayed(workRunnable, refreshDelayMillis.toLong())
    }
}
