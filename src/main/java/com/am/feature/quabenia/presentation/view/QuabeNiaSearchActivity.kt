/*
 * Searches assets page by page and hands the chosen asset's detail back to the caller. Each text
 * change cancels and reposts one delayed runnable on the main looper. When it runs, performSearch
 * disposes the request in flight, empties the shared toolList, resets the counters and loads again
 * from offset zero. loadAssets subscribes an AssetListObserver to the provider's Single, and that
 * observer updates the counters, the adapter and the empty-state views. Picking a row opens the
 * detail screen for a result, and an OK result from it finishes this activity with the returned
 * detail.
 */
package com.am.feature.quabenia.presentation.view

import android.app.Activity
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.view.BaseActivity
import app.quabenia.flowcontroller.BrandAssetFlowController
import app.asset.datamodel.AssetDetailItem
import app.asset.datamodel.AssetItem
import app.asset.datamodel.LandaliaAssetsItem
import app.quabenia.listeners.SearchAddWithoutDataClickListener
import app.quabenia.listeners.SearchFinishClickListener
import app.quabenia.listeners.SearchScrollListener
import app.quabenia.listeners.ToolSelectListener
import app.quabenia.adapter.ToolListAdapter
import quabenia.presentation.viewmodel.ToolAssetListProvider as BrandAssetListProvider
import com.am.shared.widget.sortfilter.SearchAndFilterView
import com.landalia.mobile.ontrack3.R
import com.squareup.picasso.Picasso
import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver
import javax.inject.Inject

/**
 * Activity for searching assets.
 * Shows results as you type with a delay, debounces input, and supports pagination.
 */
class QuabeNiaSearchActivity : BaseActivity(), SearchView.OnQueryTextListener, ToolSelectListener  {
    /**
     * Assigned once in onCreate; every later use goes through ?., so calls made before then do
     * nothing.
     */
    private var adapter: ToolListAdapter? = null

    /**
     * The rows the result adapter shows; the adapter appends each loaded page to it.
     */
    private val toolList: MutableList<AssetItem> = mutableListOf()
    /**
     * These fields are internal, so other classes in the module can read and change them.
     */
    internal var searchRequested = false
    internal var isLoading = false
    /**
     * Offset of the next page: each successful page adds its size, and clearResults sets it back
     * to zero.
     */
    internal var loadedCount = 0
    /**
     * Latest text from onQueryTextChange, used as the keyword for the next load and inside the
     * no-result message.
     */
    internal var query = ""
    /**
     * Server's totalRecords from the latest page, shown through updateTotalCount.
     */
    internal var totalCount = 0
    /**
     * Bound to the main looper, so the delayed search runs on the UI thread, where it touches
     * views.
     */
    private var searchHandler: Handler? = null
    private var searchRunnable: Runnable? = null
    /**
     * Kept so a new search or onDestroy can dispose the current request before it delivers stale
     * rows.
     */
    private var assetListObserver: AssetListObserver? = null

    /**
     * Typing "abc" quickly reposts the runnable on each key, so only one search runs, 500 ms after
     * the "c".
     */
    private val searchDelayMs = 500 // 500ms delay for debouncing

    @Inject
    lateinit var brandAssetListViewModel: BrandAssetListProvider

    @Inject
    lateinit var authenticatedPicasso: Picasso

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        setContentView(R.layout.activity_landalia_asset_search)

        // Inject dependencies into this activity
        BrandAssetFlowController.getAssetComponent()
            .inject(this)

        // Initialize Handler and Runnable for debouncing
        searchHandler = Handler(Looper.getMainLooper())
        // Created once; removeCallbacks only cancels a pending post when given this same instance.
        searchRunnable = Runnable {
            performSearch()
        }

        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager

        // Set up the search view if it is present
        findViewById<SearchAndFilterView>(R.id.searchAndFilterView)?.apply {
            setSearchableInfo(searchManager.getSearchableInfo(componentName))
            requestFocus()
            setSearchQueryListener(this@QuabeNiaSearchActivity)
            setOnBackClickListener(SearchFinishClickListener(this@QuabeNiaSearchActivity))
        }

        // Set up the result list
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The !! throws if the layout has no such view.
        findViewById<RecyclerView>(R.id.landaliaToolSearchRecyclerView)!!.let { recyclerView ->
            recyclerView.layoutManager = layoutManager
            recyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
            adapter = ToolListAdapter(
                context = this,
                authenticatedPicasso = authenticatedPicasso,
                landaliaToolList = toolList,
                onItemClickListener = this
            )
            recyclerView.adapter = adapter
            // Gets the same layoutManager the RecyclerView uses, along with this activity.
            recyclerView.addOnScrollListener(SearchScrollListener(this, layoutManager))
        }

        // First load with offset 0 and an empty keyword, before the user has typed anything.
        loadAssets(loadedCount, query)
        findViewById<AppCompatTextView>(R.id.addWithoutLandaliaDataTextView)!!.let { textView ->
            textView.setOnClickListener(SearchAddWithoutDataClickListener(this))
        }
    }

    /**
     * Resets the counters and hides both empty-state views; updateTotalCount(0) leaves the count
     * view visible and showing zero.
     */
    private fun clearResults() {
        loadedCount = 0
        totalCount = 0
        updateTotalCount(0)
        findViewById<AppCompatTextView>(R.id.noSearchResultLayout)!!.apply {
            visibility = View.GONE
        }
        findViewById<LinearLayout>(R.id.addAssetWithoutLandaliaDataLayout)!!.apply {
            visibility = View.GONE
        }
        adapter?.let {
            // toolList is cleared in place because the adapter holds this same list instance, so
            // notifyDataSetChanged shows it empty.
            val tools: MutableList<AssetItem> = mutableListOf()
            toolList.clear()
            toolList.addAll(tools)
            it.notifyDataSetChanged()
        }
    }

    /**
     * Disposing comes first; otherwise a response to the old query could arrive after clearResults
     * and append old rows.
     */
    private fun performSearch() {
        assetListObserver?.dispose()
        clearResults()
        loadAssets(loadedCount, query)
    }

    /**
     * Removing the pending runnable stops a delayed search from running after the activity is
     * destroyed.
     */
    override fun onDestroy() {
        assetListObserver?.dispose()
        searchRunnable?.let { searchHandler?.removeCallbacks(it) }
        super.onDestroy()
    }

    /**
     * A null detail still gives RESULT_OK, only without the extra.
     */
    internal fun finishWithResult(assetDetailItem: AssetDetailItem?) {
        val resultIntent = Intent().apply {
            assetDetailItem?.let { putExtra("landalia_asset_data", it) }
        }
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    /**
     * count is passed twice: once to pick the plural form and once as its format argument.
     */
    private fun updateTotalCount(count: Int) {
        findViewById<AppCompatTextView>(R.id.tvTotalToolCount)!!.apply {
            visibility = View.VISIBLE
            text = resources.getQuantityString(
                R.plurals.numberOfItems,
                count,
                count
            )
        }
    }

    /**
     * isLoading stays true until the observer's onSuccess or onError clears it.
     */
    internal fun loadAssets(offset: Int, searchKeyword: String) {
        isLoading = true
        showProgressBar()
        subscribeList(
            brandAssetListViewModel.searchLandaliaAssets(
                offset,
                searchKeyword
            )
        )
    }

    private fun subscribeList(single: Single<LandaliaAssetsItem>) {
        // Overwrites the stored observer; performSearch and onDestroy dispose whichever one is
        // stored then.
        assetListObserver = single.subscribeWith(AssetListObserver(this))
    }

    /**
     * Holds the activity and writes its state and views directly from both callbacks.
     */
    class AssetListObserver(
        private val searchActivity: QuabeNiaSearchActivity
    ) : DisposableSingleObserver<LandaliaAssetsItem>() {

        override fun onSuccess(landaliaAssetsItem: LandaliaAssetsItem) {
            searchActivity.apply {
                isLoading = false
                dismissProgressBar()
                // Example: a first page of 20 rows with totalRecords 53 gives loadedCount 20, so
                // the next load asks for offset 20.
                loadedCount += landaliaAssetsItem.brandAssetList.size
                totalCount = landaliaAssetsItem.totalRecords

                updateTotalCount(totalCount)

                landaliaAssetsItem.brandAssetList.let {
                    // An empty page shows the no-result message and the add-without-data layout;
                    // rows from earlier pages stay in the list.
                    if (it.isNotEmpty()) {
                        // Show list and hide no results
                        adapter?.addTools(it)
                        findViewById<AppCompatTextView>(R.id.noSearchResultLayout)!!.apply {
                            visibility = View.GONE
                        }
                        findViewById<LinearLayout>(R.id.addAssetWithoutLandaliaDataLayout)!!.apply {
                            visibility = View.GONE
                        }
                    } else {
                        // Show no results message
                        findViewById<AppCompatTextView>(R.id.noSearchResultLayout)!!.apply {
                            visibility = View.VISIBLE
                            text = getString(R.string.search_no_result_found, query)
                        }
                        findViewById<LinearLayout>(R.id.addAssetWithoutLandaliaDataLayout)!!.apply {
                            visibility = View.VISIBLE
                        }
                    }
                }
            }
        }

        /**
         * clearResults runs before hiding tvTotalToolCount, because clearResults makes that view
         * visible again through updateTotalCount.
         */
        override fun onError(e: Throwable) {
            searchActivity.apply {
                isLoading = false
                dismissProgressBar()
                handleError(e)
                clearResults()
                findViewById<AppCompatTextView>(R.id.tvTotalToolCount)!!.apply {
                    visibility = View.GONE
                }
                findViewById<AppCompatTextView>(R.id.noSearchResultLayout)!!.apply {
                    visibility = View.VISIBLE
                    text = getString(R.string.search_api_error_response)
                }
                findViewById<LinearLayout>(R.id.addAssetWithoutLandaliaDataLayout)!!.apply {
                    visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        // Not handling submit in this implementation
        return true
    }

    /**
     * Returning true marks the change as handled; a non-empty query waits out the delay, while an
     * empty one reloads at once.
     */
    override fun onQueryTextChange(query: String): Boolean {
        this.query = query

        // Remove any pending search callbacks
        searchRunnable?.let { runnable ->
            searchHandler?.removeCallbacks(runnable)

            // Debounce non-empty queries
            if (query.isNotEmpty()) {
                // Both branches set this to false.
                searchRequested = false
                searchHandler?.postDelayed(runnable, searchDelayMs.toLong())
            } else {
                // Reload the list immediately if query is empty
                searchRequested = false
                performSearch()
            }
        }

        return true
    }

    /**
     * Called when a tool is selected from the list
     * Navigates to asset details
     */
    override fun onToolSelected(brandAsset: AssetItem) {
        // Open the asset details for result
        val intent = Intent(
            this,
            QuabeNiaDetailActivity::class.java
        ).apply {
            // The detail screen gets the row's tool and template ids under these keys.
            putExtra("key_tool_id", brandAsset.toolId)
            putExtra("key_template_id", brandAsset.templateId)
        }
        // The request code ties the later onActivityResult call back to this launch.
        startActivityForResult(intent, assetDetailLauncher)
    }

    /**
     * Handles the result from the asset detail screen
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled detail screen leaves the search open as it was.
        if (resultCode == Activity.RESULT_CANCELED) {
            // Nothing to do when the detail screen was cancelled
            return
        }

        when (resultCode) {
            Activity.RESULT_OK -> {
                // Only assetDetailLauncher is handled, so OK results for any other request code
                // are ignored.
                when (requestCode) {
                    assetDetailLauncher -> {
                        val assetDetailItem = data?.getParcelableExtra<AssetDetailItem>("landalia_asset_data")
                        finishWithResult(assetDetailItem)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Request code for the asset detail screen
         */
        private const val assetDetailLauncher = 2
    }
}
