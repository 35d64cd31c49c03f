/*
 * Hosts a recent list and a paged data list inside one scroll view, along with a search field, a
 * progress bar and an empty-state view, all inflated from one layout and labelled from styled
 * attributes. Data comes through selectionViewListener, which must be set before refresh or any
 * page load. refresh waits on the listener's update stream and then hands off through
 * StartLoadingAction. getNextPageFreshData asks the listener for the page at pageOffset and stores
 * the total it returns. onScrollChange moves pageOffset forward by pageSize near the bottom,
 * isLoading stops a second fetch while one is pending, and each fetch ends by recomputing
 * visibility from adapter item counts.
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
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.widget.assetstatus.AssetStatusAttrs
import app.widget.selectionview.listener.LoadingCompletableObserver
import app.widget.selectionview.listener.SelectionViewListener
import app.widget.selectionview.listener.StartLoadingAction
import com.am.shared.widget.sortfilter.SearchAndFilterView
import com.am.ui.design.search.SearchResultErrorView
import com.landalia.mobile.ontrack3.R
import androidx.recyclerview.widget.DividerItemDecoration
import io.reactivex.functions.Action
import io.reactivex.observers.DisposableSingleObserver

/**
 * View for list view with recents
 */
class SimpleSelectionView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs),
    NestedScrollView.OnScrollChangeListener {
    lateinit var selectionViewListener: SelectionViewListener
        private set
    private var isLoading = false
    /**
     * pageSize is both the limit passed to fetchPage and the step added to pageOffset for each
     * page loaded by scrolling.
     */
    var pageSize = 25
    private var initialPageSize = 25
    /**
     * Offset of the next page to request; onScrollChange moves it forward and onError steps it
     * back.
     */
    var pageOffset = 0
    /**
     * Total reported by the last successful fetch; onScrollChange only fetches while pageOffset
     * does not exceed it.
     */
    private var totalCount = 0

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_list_with_recent_and_search, this)
        // Attributes are read by index from AssetStatusAttrs.colorAttrs: 4 and 3 label the recent
        // and main headers, 1, 2 and 0 give the empty view's icon, title and detail, and 5 the
        // search hint. A missing header or hint leaves the layout's own text, while missing
        // empty-view strings become empty.
        val styleAttrs = context.obtainStyledAttributes(attrs, AssetStatusAttrs.colorAttrs)
        styleAttrs.getString(4)?.let {
            findViewById<AppCompatTextView>(R.id.recentListHeader).text = it
        }
        styleAttrs.getString(3)?.let {
            findViewById<AppCompatTextView>(R.id.listHeader).text = it
        }
        val emptyIcon = styleAttrs.getResourceId(1, 0)
        val emptyTitle = styleAttrs.getString(2) ?: ""
        val emptyDetail = styleAttrs.getString(0) ?: ""
        findViewById<SearchResultErrorView>(R.id.searchResultErrorView).setErrorContent(
            emptyTitle,
            emptyDetail,
            emptyIcon
        )
        styleAttrs.getString(5)?.let {
            findViewById<SearchAndFilterView>(R.id.genericSearchFilterView).setSearchHint(it)
        }
        // Recycled only after every read, because the TypedArray must not be used once recycled.
        styleAttrs.recycle()
    }

    private fun getNextPageFreshData() {
        showProgress()
        // Set before the request so that scroll events arriving in the meantime are ignored by
        // onScrollChange.
        isLoading = true
        // Captured so that onError can tell whether pageOffset has moved on since this request was
        // made.
        val requestedOffset = pageOffset

        selectionViewListener.fetchPage(pageOffset, pageSize).run {
            // doFinally runs once the Single succeeds, fails or is disposed, so the loading flag,
            // the list visibility and the progress bar are reset on every path.
            doFinally(Action {
                isLoading = false
                updateRecentListVisibility()
                findViewById<LinearLayoutCompat>(R.id.dataListLayout)
                    .apply {
                        val itemCount = this@SimpleSelectionView.findViewById<RecyclerView>(R.id.dataRecycleView).adapter?.itemCount ?: 0
                        // The data list, and with it the scroll view, shows only when its adapter
                        // holds items; otherwise the empty-state view takes the scroll view's
                        // place.
                        visibility = if(itemCount > 0) View.VISIBLE else View.GONE
                    }.run {
                        when (visibility) {
                            View.VISIBLE -> {
                                this@SimpleSelectionView.findViewById<SearchResultErrorView>(R.id.searchResultErrorView).visibility = View.GONE
                                this@SimpleSelectionView.findViewById<NestedScrollView>(R.id.selectableNestedScrollView).visibility = View.VISIBLE
                            }
                            else -> {
                                this@SimpleSelectionView.findViewById<NestedScrollView>(R.id.selectableNestedScrollView).visibility = View.GONE
                                this@SimpleSelectionView.findViewById<SearchResultErrorView>(R.id.searchResultErrorView).visibility = View.VISIBLE
                            }
                        }
                    }

                hideProgress()
            })
        }.subscribe(object : DisposableSingleObserver<Int>() {
            override fun onSuccess(total: Int) {
                totalCount = total
            }

            // Example: with pageSize 25, a request at offset 50 fails while pageOffset is still
            // 50, so pageOffset returns to 25 and the next downward scroll asks for 50 again. A
            // failed request at offset 0 leaves the offset unchanged.
            override fun onError(e: Throwable) {
                // Step the offset back so the next downward scroll requests this page again.
                if (pageOffset == requestedOffset && requestedOffset >= pageSize) {
                    pageOffset = requestedOffset - pageSize
                }
            }
        })
    }

    fun setSelectionViewListener(listener: SelectionViewListener) {
        selectionViewListener = listener
    }

    fun getInitialPageSize(): Int = initialPageSize

    // Waits for the listener's updates, then shows the recent list and loads the page at pageOffset
    fun refresh() {
        // Needs selectionViewListener to be set first, since reading an unset lateinit property
        // throws.
        selectionViewListener.observeUpdates()
            .doFinally(StartLoadingAction(this))
            .subscribe(LoadingCompletableObserver())
    }

    override fun onScrollChange(
        scrollView: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        val recentRecycleView = findViewById<RecyclerView>(R.id.recentRecycleView)
        // Uses the top y of each list's last laid-out child, not the list's height; an empty
        // recent list adds 0.
        val recentRecycleViewHeight =
            recentRecycleView.getChildAt(recentRecycleView.childCount - 1)?.y ?: 0f

        val dataRecycleView = findViewById<RecyclerView>(R.id.dataRecycleView)
        // If the data list has no children yet, there is nothing to measure and the scroll is
        // ignored.
        val dataRecycleViewHeight =
            dataRecycleView.getChildAt(dataRecycleView.childCount - 1)?.y ?: return
        // Example: last data row at y 1200, last recent row at y 300, scroll view 800 high gives a
        // threshold of 700. So scrollY 650 returns, and scrollY 720 while moving down requests the
        // next page.
        val dataPageEndPos =
            scrollView.measuredHeight
        if (!isLoading) {
            //fire when reached end of recycler.
            if (scrollY < (dataRecycleViewHeight + recentRecycleViewHeight) - dataPageEndPos)
                return
            if (scrollY > oldScrollY) {
                //reached end of page
                pageOffset += pageSize
                // Example: with totalCount 60 and pageSize 25, offsets 25 and 50 are fetched, and
                // at 75 no request is made.
                if (pageOffset <= totalCount) {
                    getNextPageFreshData()
                }
            }
        }
    }

    fun updateRecentListVisibility() {
        findViewById<LinearLayoutCompat>(R.id.recentDataListLayout)
            .apply {
                val recentRecycleView = this@SimpleSelectionView.findViewById<RecyclerView>(R.id.recentRecycleView)
                val itemCount = recentRecycleView.adapter?.itemCount ?: 0
                visibility = if (itemCount > 0) View.VISIBLE else View.GONE
            }
    }

    /**
     * Each call sets a new vertical LinearLayoutManager and adds another divider decoration before
     * attaching the adapter.
     */
    fun setupRecyclerView(recycleView: RecyclerView, listAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
        with(recycleView) {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(DividerItemDecoration(context, RecyclerView.VERTICAL))
            adapter = listAdapter
        }
    }

    fun showProgress() {
        // If the layout has no progressBar, findViewById returns null and nothing changes.
        findViewById<ProgressBar>(R.id.progressBar)?.apply {
            visibility = View.VISIBLE
        }
    }

    fun hideProgress() {
        findViewById<ProgressBar>(R.id.progressBar)?.apply {
            visibility = View.GONE
        }
    }

    companion object {
        @JvmStatic
        fun triggerNextPage(view: SimpleSelectionView) {
            view.getNextPageFreshData()
        }
    }
}
