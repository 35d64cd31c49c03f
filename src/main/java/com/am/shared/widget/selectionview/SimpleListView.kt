/*
 * Hosts a paged list with a search-and-filter bar, a progress bar, a count header and an error
 * view, all set up from styled XML attributes at construction. After construction, the caller must
 * call initialize, which wires the RecyclerView and the bar's click listeners to helper listener
 * classes and fetches page 0. Each fetch asks the SimpleListViewListener for a Single of an item
 * count. That count decides whether the list or the error view is visible and what the header
 * reads. The companion lets code outside the class read the listener and start a fetch.
 */
package com.am.shared.widget.selectionview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.widget.assetstatus.AssetStatusAttrs
import app.widget.selectionview.listener.ListScrollListener
import app.widget.selectionview.listener.LoadingClickListener
import app.widget.selectionview.listener.RetryClickListener
import app.widget.selectionview.listener.SimpleListViewListener
import com.am.shared.widget.sortfilter.SearchAndFilterView
import com.am.ui.design.search.SearchResultErrorView
import com.landalia.mobile.ontrack3.R
import io.reactivex.observers.DisposableSingleObserver

class SimpleListView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Set only by initialize; because it is lateinit, any fetch before that throws.
     */
    private lateinit var simpleListViewListener: SimpleListViewListener
    /**
     * True from the start of a fetch until its doFinally block runs.
     */
    var loading = false
    var currentPage = 0
    private var defaultPageSize = 25
    var pageSize = 25
    /**
     * Count from the last successful fetch; a failed fetch leaves it unchanged, so the header
     * keeps the old number.
     */
    var itemCount = 0
    private var headerSuffix = ""
    /**
     * errorTitle and emptyTitle are filled in init from attribute indices 5 and 0; errorTitle is
     * read in init itself, so a layout that omits index 5 fails at construction.
     */
    lateinit var errorTitle: String
    lateinit var emptyTitle: String

    fun initialize(
        viewListener: SimpleListViewListener,
        freshDataAdapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>,
        pageSize: Int = defaultPageSize
    ) {
        this.pageSize = pageSize
        this.simpleListViewListener = viewListener
        // Calling initialize twice would stack a second divider and a second scroll listener on
        // the same RecyclerView.
        with(findViewById<RecyclerView>(R.id.dataRecycleView)) {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(DividerItemDecoration(context, LinearLayoutManager.VERTICAL))
            adapter = freshDataAdapter
            addOnScrollListener(ListScrollListener(this@SimpleListView))
        }

        findViewById<SearchAndFilterView>(R.id.genericSearchFilterView).setOnClickListener(LoadingClickListener(this))

        findViewById<SearchAndFilterView>(R.id.genericSearchFilterView)
            .setOnFilterClickListener(RetryClickListener(this))
        // Resets paging so the first fetch asks for page 0 with the chosen pageSize.
        currentPage = 0
        getNextPageFreshData()
    }

    init {
        // Inflation must come first, because every findViewById below looks up children of this
        // layout.
        LayoutInflater.from(context).inflate(R.layout.layout_list_with_search_and_filter, this)

        // attribute indices into AssetStatusAttrs.textAttrs
        val attributes = context.obtainStyledAttributes(attrs, AssetStatusAttrs.textAttrs)
        attributes.getString(6)?.let {
            headerSuffix = it
        }

        val errorIcon =
            attributes.getResourceId(4, 0)
        attributes.getString(5)?.let {
            errorTitle = it
        }

        attributes.getString(0)?.let {
            emptyTitle = it
        }

        findViewById<SearchResultErrorView>(R.id.simpleSearchResultErrorView).setErrorContent(
            errorTitle,
            attributes.getString(3) ?: "",
            errorIcon
        )

        attributes.getString(7)?.let {
            findViewById<SearchAndFilterView>(R.id.genericSearchFilterView).setSearchHint(it)
        }
        findViewById<SearchAndFilterView>(R.id.genericSearchFilterView).setTextSearchVisible(
            attributes.getBoolean(
                2,
                false
            )
        )
        // Index 8 defaults to true, so the bar is shown unless the attribute turns it off.
        findViewById<SearchAndFilterView>(R.id.genericSearchFilterView).visibility =
            if (attributes.getBoolean(
                    8,
                    true
                )
            ) View.VISIBLE else View.GONE
        findViewById<SearchAndFilterView>(R.id.genericSearchFilterView).setFilterBadgeVisible(
            attributes.getBoolean(
                1,
                false
            )
        )
        // Returns the TypedArray to the framework; it must not be read after this.
        attributes.recycle()
    }

    private fun getNextPageFreshData() {
        findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
        loading = true
        // doFinally runs after onSuccess or onError, so the header sees the itemCount just set.
        // For example, 12 items with suffix Assets reads "12 Assets".
        simpleListViewListener.fetchPage(currentPage, pageSize).doFinally {
            loading = false
            findViewById<AppCompatTextView>(R.id.listHeader).text = StringBuilder()
                .append(itemCount.toString())
                .append(" ").append(headerSuffix).toString()
            hideProgressBar()
        }.subscribe(object : DisposableSingleObserver<Int>() {
            override fun onSuccess(pageCount: Int) {
                itemCount = pageCount
                findViewById<SearchResultErrorView>(R.id.simpleSearchResultErrorView).visibility =
                    View.GONE
                // A zero count hides the list while the error view also stays hidden, so only the
                // header shows.
                findViewById<LinearLayoutCompat>(R.id.dataListLayout).visibility =
                    if (itemCount > 0) View.VISIBLE else View.GONE
            }

            override fun onError(e: Throwable) {
                showLoadError(e)
            }
        })
    }

    fun setFilterBadgeCount(count: Int) {
        findViewById<SearchAndFilterView>(R.id.genericSearchFilterView).setFilterBadgeCount(count)
    }

    fun showLoadError(e: Throwable?) {
        findViewById<LinearLayoutCompat>(R.id.dataListLayout).run {
            // On failure, rows already loaded stay visible. The error view appears only when the
            // adapter has no items, and a missing adapter counts as zero.
            visibility = if ((this@SimpleListView.findViewById<RecyclerView>(R.id.dataRecycleView).adapter?.itemCount ?: 0) > 0) View.VISIBLE else View.GONE
            this@SimpleListView.findViewById<SearchResultErrorView>(R.id.simpleSearchResultErrorView).visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        setErrorTitle(e)
    }

    /**
     * Returns null when the layout has no progressBar, and Unit otherwise.
     */
    fun hideProgressBar(): Unit? =
        findViewById<ProgressBar>(R.id.progressBar)?.let { it.visibility = View.GONE }

    /**
     * A null argument selects emptyTitle; any throwable selects errorTitle.
     */
    private fun setErrorTitle(error: Throwable?) {
        with(findViewById<SearchResultErrorView>(R.id.simpleSearchResultErrorView)) {
            if (error == null) setTitle(emptyTitle) else setTitle(
                errorTitle
            )
        }
    }

    companion object {
        // The listener that the view's click listeners report to
        @JvmStatic
        fun getListener(listView: SimpleListView): SimpleListViewListener = listView.simpleListViewListener

        /**
         * Runs the private fetch with the current page and page size from outside the class.
         */
        @JvmStatic
        fun triggerNextPageFetch(listView: SimpleListView) {
            listView.getNextPageFreshData()
        }
    }
}
