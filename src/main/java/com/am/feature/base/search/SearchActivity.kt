/*
 * A base screen for searching entities, with a debounced text query, paged results and a list of
 * recently used items. onCreate gets a SearchConfiguration from the subclass, binds the views,
 * sets up two RecyclerViews inside a NestedScrollView and requests a first search at offset 0.
 * Text changes reach the configuration through a 500 ms debounced runnable, and scrolling near the
 * bottom asks for the next page of 25. Results come back through showResults, showRecentResults or
 * showError, which refresh the count title and the no-result message, and returnResult hands a
 * picked item back to the caller.
 */
package com.am.feature.base.search

import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.view.BaseActivity
import app.extensions.formatInt
import app.search.SearchClickListener
import app.search.SearchConfiguration
import app.search.SearchViewAdapter
import com.am.shared.widget.sortfilter.SearchAndFilterView
import com.landalia.mobile.ontrack3.R

abstract class SearchActivity : BaseActivity(), NestedScrollView.OnScrollChangeListener, SearchView.OnQueryTextListener {

    lateinit var searchNestedScrollView: NestedScrollView
    lateinit var searchListView: RecyclerView
    lateinit var searchRecentListView: RecyclerView
    lateinit var recentLayout: LinearLayoutCompat
    lateinit var noSearchResultLayout: AppCompatTextView
    lateinit var searchTitleFixedText: AppCompatTextView
    lateinit var searchTitle: TextView
    lateinit var useNewItemLayout: RelativeLayout
    lateinit var dividerView: View
    lateinit var useNewItemLayoutTitle: AppCompatTextView
    lateinit var searchTitleRecentlyUsed: AppCompatTextView
    lateinit var searchFilterView: SearchAndFilterView
    var searchResultAdapter: SearchViewAdapter? = null
    private var recentSearchAdapter: SearchViewAdapter? = null
    /**
     * showResults reads this count for the title and the tracking event but never sets it, so it
     * must hold the total before showResults is called.
     */
    var resultCount = 0
    /**
     * Offset of the last requested page; it grows by 25 on each load-more and goes back to 0 on
     * any text change, so after two page loads it is 50.
     */
    private var resultOffset = 0
    var loadingMore = false
    /**
     * Holds the start time of a request until showResults turns it into the elapsed milliseconds.
     */
    private var searchStartTime: Long = 0
    /**
     * Lets a single-character query through once after a longer one has been typed, so deleting
     * back to one character still searches.
     */
    private var ignoreNextChange = false
    var searchQuery: String = ""
    private val handler = Handler(Looper.getMainLooper())

    protected lateinit var searchAdapterContract: SearchConfiguration

    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // The last child of the result list marks its bottom; with no children there is nothing to
        // page. More is loaded when scrollY reaches that child's y minus the viewport height and
        // the scroll goes down: a child at y 2000 in an 800 px viewport gives 1200, so a downward
        // scroll to 1250 triggers a load.
        val dummyView = searchListView.getChildAt(searchListView.childCount - 1) ?: return
        val diff = dummyView.y - v.measuredHeight
        val shouldLoadMore = scrollY >= diff && scrollY > oldScrollY
        // The loadingMore flag blocks duplicate page requests while one is pending; a result or
        // showError clears it.
        if (shouldLoadMore && !loadingMore) {
            loadingMore = true
            resultOffset += 25
            showProgressBar()
            requestSearch(resultOffset, searchQuery)
        }
    }

    open fun closeSearch() {
        finish()
    }

    open fun onPrepareSearch() {
    }

    /**
     * Called once in onCreate, before any view is bound.
     */
    protected abstract fun createSearchAdapterContract(): SearchConfiguration

    /**
     * Clears the count, title, no-result text and result list together so none of them shows data
     * from an old query.
     */
    fun resetResults() {
        resultCount = 0
        updateSearchTitle(searchAdapterContract.getTitle(), resultCount)
        noSearchResultLayout.isVisible = false
        searchResultAdapter?.clearItems(null)
    }

    open fun showResults(data: List<Any?>?) {
        // Turns the stored start time into an interval. For example, a start at 10000 and a result
        // at 10350 give 350.
        searchStartTime = System.currentTimeMillis() - searchStartTime
        this.trackEvent(
            "search_result_loaded",
            "entity" to searchAdapterContract.getEntity(),
            "total_result_count" to "$resultCount",
            "interval" to searchStartTime.toString()
        )
        updateSearchTitle(searchAdapterContract.getTitle(), resultCount)
        // A null or empty list still goes to addItems as an empty list. A non-empty list is cast
        // and must hold Parcelable items.
        if (data.isNullOrEmpty()) {
            searchResultAdapter?.addItems(emptyList())
        } else {
            searchResultAdapter?.addItems(data as MutableList<Parcelable>)
        }
        noSearchResultLayout.visibility = noResultVisibility()
        noSearchResultLayout.text = getString(R.string.search_no_result_found, searchQuery)
    }

    /**
     * An empty list hides the whole recent section instead of showing an empty list.
     */
    fun showRecentResults(recentList: List<Any?>) {
        dismissProgressBar()
        if (recentList.isEmpty()) {
            recentLayout.isVisible = false
        } else {
            recentLayout.isVisible = true
            recentSearchAdapter?.addItems(recentList as MutableList<Parcelable>)
        }
    }

    /**
     * resetResults hides the no-result text, so its visibility is worked out again afterwards and
     * it then shows the error message.
     */
    fun showError(e: Throwable) {
        handleError(e)
        loadingMore = false
        resultCount = 0
        updateSearchTitle(searchAdapterContract.getTitle(), resultCount)
        resetResults()
        noSearchResultLayout.visibility = noResultVisibility()
        noSearchResultLayout.text = getString(R.string.search_api_error_response)
    }


    /**
     * Visible when there is no adapter, when its items are null or when they are empty; GONE only
     * when at least one result is shown.
     */
    private fun noResultVisibility() : Int {
        return if (searchResultAdapter?.getItems() == null){
            View.VISIBLE
        } else {
            if (searchResultAdapter?.getItems().isNullOrEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * A subclass may supply its own layout, but it must contain every view ID that onCreate looks
     * up.
     */
    protected open val layoutId: Int
        @LayoutRes get() = R.layout.activity_search

    /**
     * Delivers RESULT_OK with the picked item under the extra "searchResult", then closes the
     * screen.
     */
    fun returnResult(result: Parcelable?) {
        setResult(RESULT_OK, Intent().putExtra("searchResult", result))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        supportActionBar?.hide()
        // The configuration is created before onPrepareSearch so an override can use it. The
        // lateinit views are not yet bound at that point, so an override must not touch them.
        searchAdapterContract = createSearchAdapterContract()
        onPrepareSearch()

        searchNestedScrollView = findViewById(R.id.nestedScrollView)
        searchListView = findViewById(R.id.searchListView)
        searchRecentListView = findViewById(R.id.recentListView)
        recentLayout = findViewById(R.id.recentLayout)
        noSearchResultLayout = findViewById(R.id.noSearchResultLayout)
        searchTitleFixedText = findViewById(R.id.searchTitleFixedText)
        searchTitle = findViewById(R.id.searchTitle)
        useNewItemLayout = findViewById(R.id.useNewItemLayout)
        dividerView = findViewById(R.id.divider)
        useNewItemLayoutTitle = findViewById(R.id.useNewItemLayoutTitle)
        useNewItemLayoutTitle.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        searchTitleRecentlyUsed = findViewById(R.id.titleRecentlyUsed)

        searchFilterView = findViewById(R.id.searchAndFilterView)
        val badgeCountGrey = findViewById<AppCompatTextView>(R.id.badgeCountGrey)
        val advancedSearchTitle: String? = searchAdapterContract.getAdvancedSearchTitle()
        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager

        searchFilterView.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        advancedSearchTitle?.let {
            searchFilterView.setActualSearchHint(it)
        }
        searchFilterView.requestFocus()
        searchFilterView.setSearchQueryListener(this)
        // The filter badge shows only when the launching intent carries a true "filter" extra.
        searchFilterView.setFilterBadgeVisible(intent.getBooleanExtra("filter", false))
        searchFilterView.setOnBackClickListener(
            SearchClickListener(
                this@SearchActivity,
                searchManager,
                advancedSearchTitle
            )
        )

        dismissProgressBar()

        // Initialize list for recently used items
        recentSearchAdapter = SearchViewAdapter(this, searchAdapterContract, null)
        setupRecyclerView(searchRecentListView)
        searchRecentListView.adapter = recentSearchAdapter
        searchAdapterContract.clear()

        // Initialize list for result
        searchResultAdapter = SearchViewAdapter(this, searchAdapterContract, analyticsProvider)
        // The result list, unlike the recent list, gets the analytics provider.
        setupRecyclerView(searchListView)
        searchListView.adapter = searchResultAdapter

        searchNestedScrollView.setOnScrollChangeListener(this)

        // Perform initial search
        requestSearch(0, searchQuery)
        setFixedTitle(searchAdapterContract.getQuery())

        trackEvent("search_started", "entity" to searchAdapterContract.getEntity())
    }

    override fun onDestroy() {
        // Drops a pending debounced search so it cannot run after the screen is destroyed.
        handler.removeCallbacks(searchRunnable)
        super.onDestroy()
    }

    /**
     * A debouncer is used to avoid large amounts of search requests. The Runnable is posted with a delay of 500ms and
     * any pending run is removed before it is posted again.
     */
    private val searchRunnable = Runnable {
        searchStartTime = System.currentTimeMillis()
        searchAdapterContract.setQuery(searchQuery)
    }

    override fun onQueryTextChange(query: String): Boolean {
        // Tracing: typing "a" with the flag clear returns false and does not search. "ab" sets the
        // flag and schedules a search. Deleting back to "a" clears the flag and searches "a".
        // Clearing to empty matches neither branch and searches at once with no debounce.
        if (!ignoreNextChange && query.trim().length == 1) return false
        if (query.trim().length == 1 && ignoreNextChange) {
            ignoreNextChange = false
        } else if (query.trim().length > 1) {
            ignoreNextChange = true
        }
        resultOffset = 0
        searchQuery = query
        if (query.isNotEmpty()) {
            handler.removeCallbacks(searchRunnable)
            handler.postDelayed(searchRunnable, 500)
        } else {
            resetResults()
            // With show false, the fixed query title comes back and the recent list appears if it
            // has items.
            updateRecentView(show = false)
            resultOffset = 0
            requestSearch(0, searchQuery)
        }
        return true
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        // Single characters are not searched while typing, only on submit
        if (!ignoreNextChange && query.trim().length == 1) {
            // Longer queries are already scheduled by onQueryTextChange, so submit adds nothing
            // for them.
            searchQuery = query
            handler.removeCallbacks(searchRunnable)
            handler.postDelayed(searchRunnable, 500)
        }
        return true
    }

    private fun setupRecyclerView(recyclerView: RecyclerView) {
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recyclerView.layoutManager = layoutManager
        // Turning off nested scrolling lets the outer NestedScrollView do the scrolling, so its
        // onScrollChange drives paging.
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
    }

    fun setFixedTitle(text: String?) {
        text ?: return
        searchTitleFixedText.text = text
    }

    fun updateSearchTitle(text: String?, resultCount: Int) {
        text ?: return
        // Puts the formatted count first, then a space, then the title.
        searchTitle.text = String.format("%s %s", formatInt(resultCount), text)
    }

    private fun requestSearch(offset: Int, query: String) {
        // Each request restarts the timer, including load-more pages, so the interval in
        // showResults measures only the latest request.
        searchStartTime = System.currentTimeMillis()
        searchAdapterContract.setResult(offset, query)
    }

    /**
     * True shows the count title and hides the recent section. False shows the fixed query title
     * and shows the recent section only when it holds items.
     */
    fun updateRecentView(show: Boolean) {
        if (show) {
            searchTitleFixedText.isVisible = false
            searchTitle.isVisible = true
            recentLayout.isVisible = false
            return
        }
        searchTitle.isVisible = false
        searchTitleFixedText.isVisible = true
        setFixedTitle(searchAdapterContract.getQuery())
        recentLayout.isVisible = !recentSearchAdapter?.getItems().isNullOrEmpty()
    }

    companion object
}
