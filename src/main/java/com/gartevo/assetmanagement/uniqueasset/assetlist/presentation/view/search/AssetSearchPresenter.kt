/*
 * Serves as the search activity's SearchConfiguration for assets. Query and filter changes reset
 * the activity's count, progress and results, then call setResult with offset 0. setResult asks
 * the view model for a page and pushes the mapped parcelable assets, the total count and the count
 * title back to the activity. Only one request is held, in searchDisposable, and it is disposed
 * before each new request and on closeSearch. Rows are bound through AssetSearchViewHolder, and a
 * text view is hidden when its text is empty.
 */
package com.gartevo.assetmanagement.uniqueasset.assetlist.presentation.view.search

import android.content.Intent
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.alerts.detail.AssetUtilsKt
import app.asset.data.AppliedSortAndFilters
import app.asset.datamodel2.Assets
import app.asset.parcel.ParcelableAsset
import app.search.SearchConfiguration
import app.search.SearchViewAdapter
import app.sortandfilter.datamodel.SortAndFilterItem
import assetlist.viewmodel.AllAssetListViewModel
import com.am.feature.base.search.SearchActivity
import com.gartevo.assetmanagement.common.LandaliaApplication
import com.landalia.mobile.ontrack3.R
import com.squareup.picasso.Picasso
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver
import navigator.NavigatorProvider

/**
 * The asset search: pages of 25 assets matching the query (under parentId, 0 for all assets) with
 * the sort and filter of the list it was opened from; a row opens the asset's details for result
 * 123, which the activity reads back by the row's position.
 */
class AssetSearchPresenter(private val searchActivity: SearchActivity) : SearchConfiguration {

    private val appliedSortAndFilters = AppliedSortAndFilters()
    private val viewModel: AllAssetListViewModel
    private val picasso: Picasso
    /**
     * The running search request; once disposed, its observer no longer touches the activity, so
     * an older query cannot overwrite newer results.
     */
    private var searchDisposable: Disposable? = null

    /**
     * Passed as the parent to every searchAssets call, so it must be set before a query for that
     * query to use it.
     */
    var parentId = 0

    /**
     * The filter flags passed to the details screen and given back by it.
     */
    var filterSelection: HashMap<String, Boolean> = HashMap()

    /**
     * Read from the view model on each access, not cached here.
     */
    val currentFilter: SortAndFilterItem
        get() = viewModel.currentFilter

    /**
     * Picasso and the preferences store are fetched from the application component once, at
     * construction.
     */
    init {
        val appComponent = LandaliaApplication.get(searchActivity).appComponent
        viewModel = AllAssetListViewModel(appComponent.preferencesStoreProvider.get(), appliedSortAndFilters)
        picasso = appComponent.imageLoaderProvider.get()
    }

    /**
     * A new sort and filter: the results are requested again from the first page.
     */
    fun applyFilter(filter: SortAndFilterItem) {
        viewModel.setFilter(filter)
        // Each applied filter key becomes its string form mapped to true, e.g. keys A and B give
        // {"A"=true, "B"=true}; a new map replaces the old one, so no earlier flags remain.
        filterSelection = HashMap(filter.appliedFiltersMap.keys.associate { it.toString() to true })
        // With an empty query nothing is re-run; the filter is still stored and applies to the
        // next query.
        if (searchActivity.searchQuery.isNotEmpty()) {
            searchActivity.resultCount = 0
            searchActivity.showProgressBar()
            searchActivity.resetResults()
            setResult(0, searchActivity.searchQuery)
        }
    }

    /**
     * The list that opened the search gets the current sort and filter back (result 124); it
     * reloads only when they differ from its own.
     */
    fun closeSearch() {
        // Disposed first so a pending page cannot update the activity after the result is set.
        searchDisposable?.dispose()
        searchActivity.setResult(124, Intent().putExtra("preapplied_sort_filter_parcelable", currentFilter))
    }

    override fun getTitle(): String = searchActivity.getString(R.string.assets_text)

    override fun getAdvancedSearchTitle(): String = searchActivity.getString(R.string.search_asset)

    override fun getEntity(): String = "asset"

    /**
     * Picks the plural form for resultCount and fills in the number, e.g. 1 gives the singular
     * form and 5 the plural.
     */
    override fun getQuery(): String =
        searchActivity.resources.getQuantityString(R.plurals.numberOfItems, searchActivity.resultCount, searchActivity.resultCount)

    override fun setQuery(query: String?) {
        // A null or empty query only calls updateRecentView(false); no request is made and a
        // running one is not disposed.
        if (query.isNullOrEmpty()) {
            searchActivity.updateRecentView(false)
        } else {
            searchActivity.updateRecentView(true)
            searchActivity.resultCount = 0
            searchActivity.showProgressBar()
            searchActivity.resetResults()
            setResult(0, query)
        }
    }

    override fun clear() {
    }

    override fun setResult(offset: Int, query: String) {
        // A newer query replaces the request still running.
        searchDisposable?.dispose()
        searchDisposable = viewModel.searchAssets(offset, 25, parentId, query)
            .subscribeWith(object : DisposableSingleObserver<Assets>() {
                override fun onSuccess(assets: Assets) {
                    // loadingMore is cleared only on success; onError leaves it as it is.
                    searchActivity.dismissProgressBar()
                    searchActivity.loadingMore = false
                    // Null entries are dropped before mapping, so a page can hold fewer than 25
                    // rows even when more records exist.
                    searchActivity.showResults(assets.assetList.filterNotNull().map { AssetUtilsKt.toParcelableAsset(it) })
                    // totalRecords, not the page size, sets the count; it must be set before
                    // getQuery reads it on the next line.
                    searchActivity.resultCount = assets.totalRecords
                    searchActivity.searchTitle.text = getQuery()
                }

                // The Throwable goes to the activity, and results and count stay as they were.
                override fun onError(e: Throwable) {
                    searchActivity.dismissProgressBar()
                    searchActivity.showError(e)
                }
            })
    }

    /**
     * Each holder gets a freshly inflated row with no parent view.
     */
    override fun createViewHolder(): SearchViewAdapter.SearchListViewHolder =
        AssetSearchViewHolder(View.inflate(searchActivity, R.layout.search_storage_asset_item, null))

    override fun onBindItem(holder: SearchViewAdapter.SearchListViewHolder, position: Int, item: Parcelable) {
        // The cast throws for any holder not made by createViewHolder; an item that is not a
        // ParcelableAsset is not bound at all.
        holder as AssetSearchViewHolder
        (item as? ParcelableAsset)?.let { asset ->
            val info = asset.parcelableAssetInfo
            picasso.load(info.assetImageUrl).placeholder(R.drawable.ic_placeholder_tool).into(holder.icon)
            // Nulls are skipped before joining, e.g. manufacturer X and model null give "X"; both
            // null give "", which hides the view.
            bindText(holder.firstText, listOfNotNull(info.assetManufacturerName, info.assetModelName).joinToString(" "))
            bindText(holder.secondText, info.assetName)
            // The scan code is used unless it is null; an empty scan code still wins and hides the
            // view.
            bindText(holder.thirdText, info.assetScanCode ?: info.assetInventoryNumber)
            holder.itemView.setOnClickListener {
                // position goes with the request so the result can be matched to its row;
                // filterSelection is read at click time, so a filter applied after binding is the
                // one sent.
                NavigatorProvider.assetDetailNavigator.openFilteredAssetList(searchActivity, info.assetId, position, filterSelection, "asset_search", 123)
            }
        }
    }

    override fun onItemClicked(item: Parcelable) {
    }

    /**
     * TextUtils.isEmpty treats null and "" alike; blank text such as " " is still shown.
     */
    private fun bindText(view: TextView, text: String?) {
        if (!TextUtils.isEmpty(text)) {
            view.text = text
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

    /**
     * All four views must exist in search_storage_asset_item, or building the holder throws
     * because findViewById returns null for a non-null property.
     */
    class AssetSearchViewHolder(view: View) : SearchViewAdapter.SearchListViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.imageIcon)
        val firstText: TextView = view.findViewById(R.id.firstTextView)
        val secondText: TextView = view.findViewById(R.id.secondTextView)
        val thirdText: TextView = view.findViewById(R.id.thirdTextView)
    }
}
