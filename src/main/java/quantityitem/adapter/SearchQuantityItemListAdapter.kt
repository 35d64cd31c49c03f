/*
 * Connects a generic search screen to quantity items. The view model and image loader come from a
 * component built once at construction. Each query resets the activity's count and results, then
 * loads pages through the view model and turns the returned models into parcelable items for the
 * activity to show. When a row is bound, its parcelable is turned back into a QuantityItemModel
 * and given click listeners that open details or start an allocation. Only the latest load
 * subscription is kept, so a new load disposes an older one that is still running.
 */
package quantityitem.adapter

import h.b.a.q.quantityitemlist.di.QuantityItemListComponentImpl
import h.b.a.q.quantityitemlist.di.QuantityItemListModule
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import navigator.NavigatorProvider
import quantityitem.datamodel.CodeValue
import app.search.SearchConfiguration
import app.search.SearchViewAdapter.SearchListViewHolder
import app.filter.model.AppliedSortAndFilter
import com.am.feature.base.search.SearchActivity
import com.landalia.mobile.ontrack3.R
import com.squareup.picasso.Picasso
import java.util.Locale
import quantity.list.viewmodel.QuantityItemListContract
import quantity.list.viewmodel.datamodel.QuantityAllocationStatus
import quantity.list.viewmodel.datamodel.QuantityItemList
import quantity.list.viewmodel.datamodel.QuantityItemModel
import quantity.list.viewmodel.datamodel.QuantityParcelableItem
import io.reactivex.SingleObserver

class SearchQuantityItemListAdapter(private val searchActivity: SearchActivity) : SearchConfiguration {
    private lateinit var quantityItemListViewModel: QuantityItemListContract
    private lateinit var picasso: Picasso
    /**
     * Set in onSubscribe, so the next setResult call can dispose the load this call started.
     */
    private var disposable: io.reactivex.disposables.Disposable? = null

    init {
        val component = QuantityItemListComponentImpl
                .Builder()
                .module(QuantityItemListModule(searchActivity))
                .build() as QuantityItemListComponentImpl

        // Both lateinit fields are assigned here, from the same component, so they are ready
        // before any override runs.
        picasso = component.providePicasso()
        quantityItemListViewModel = component.provideQuantityItemListViewModel()
    }

    // The filter applied to the search, handed to the sort and filter screen.
    val quantityItemStream: AppliedSortAndFilter
        get() = quantityItemListViewModel.currentFilter

    /**
     * Applies a filter picked on the sort and filter screen to the following searches.
     */
    fun setSortAndFilters(appliedSortAndFilter: AppliedSortAndFilter) {
        quantityItemListViewModel.currentFilter = appliedSortAndFilter
    }

    override fun getEntity(): String {
        return "quantity_item"
    }

    /**
     * Does nothing; there is no adapter state here to reset.
     */
    override fun clear() {
    }

    /**
     * Does nothing, because rows get their own click listeners in onBindItem.
     */
    override fun onItemClicked(item: Parcelable) {
    }

    override fun createViewHolder(): SearchListViewHolder {
        // Inflated with a null parent, so the root's layout params from the XML are not applied at
        // this point.
        val searchItemView = View.inflate(searchActivity, R.layout.activity_search_quantity_item_list, null)
        return SearchQuantityAssetListViewHolder(searchItemView)
    }

    override fun getTitle(): String {
        val format = searchActivity.getString(R.string.all_quantity_assets)
        // Locale.ROOT keeps the uppercasing the same on every device, whatever the device
        // language's casing rules are.
        return format.toUpperCase(Locale.ROOT)
    }

    override fun getAdvancedSearchTitle(): String? {
        return searchActivity.getString(R.string.search_quantity_assets)
    }

    override fun getQuery(): String {
        val locale = Locale.getDefault()
        // Builds the header text from the count and the title. For example, a resultCount of 42
        // gives "42 " followed by the uppercased title, with the digits formatted for the default
        // locale.
        val args = arrayOfNulls<Any>(2)
        args[0] = searchActivity.resultCount
        args[1] = getTitle()
        return String.format(locale, "%d %s", *args)
    }

    override fun setQuery(text: String?) {
        // Null text is ignored. Otherwise the search starts over: the count goes to zero, old
        // results are cleared, and the first page is loaded at offset 0 with trimmed text, so "
        // drill " becomes "drill".
        if (text != null) {
            searchActivity.resultCount = 0
            searchActivity.showProgressBar()
            searchActivity.resetResults()
            val search = text.trim()
            setResult(offset = 0, query = search)
        }
    }

    override fun onBindItem(holder: SearchListViewHolder, position: Int, parcelableData: Parcelable) {
        if (parcelableData is QuantityParcelableItem) {
            val quantityAssetListViewHolder = holder as SearchQuantityAssetListViewHolder
            val quantityAssetListDataHolder = parcelableData
            // A fresh row view holder wraps the bound row's searchItemView each time a row is
            // bound.
            val assetListItemViewHolder = QuantityAssetListViewHolder(searchActivity, picasso, searchActivity.searchListView as ViewGroup, quantityAssetListViewHolder.searchItemView)

            // The click listeners below capture this model, so each row's clicks act on the item
            // it was bound with.
            var item = QuantityItemModel(
                    quantityAssetListDataHolder.qtyId,
                    quantityAssetListDataHolder.imageUrl,
                    quantityAssetListDataHolder.manufacturerName,
                    quantityAssetListDataHolder.model,
                    quantityAssetListDataHolder.scanCode,
                    quantityAssetListDataHolder.inventoryNumber,
                    quantityAssetListDataHolder.qtyName,
                    quantityAssetListDataHolder.stockUnitName,
                    quantityAssetListDataHolder.totalStockQuantity,
                    quantityAssetListDataHolder.allocationStatus?.let {
                        // Copies the allocation status into a CodeValue; a null status stays null.
                        CodeValue(it.code, it.value)
                    },
                    quantityAssetListDataHolder.labels,
                    quantityAssetListDataHolder.allocationCount
            )

            val onItemClickListener = View.OnClickListener {
                NavigatorProvider.quantityItemDetailsNavigator.openQuantityItemDetails(searchActivity, item.qtyId)
            }

            val assetLinkClickListener = View.OnClickListener {
                // Passes the item's fields and the current filter from the view model to the
                // allocation flow.
                NavigatorProvider.allocationListNavigator.addAllocation(
                        searchActivity,
                        item.qtyId,
                        item.getManufacturerAndModel(),
                        item.qtyName,
                        item.scanCode,
                        item.inventoryNumber,
                        item.totalStockQuantity,
                        item.stockUnitName,
                        item.imageUrl,
                        getSortFilterListViewModel())
            }

            // The row is filled before its listeners are attached.
            assetListItemViewHolder.bind(item)
            assetListItemViewHolder.setListeners(onItemClickListener, assetLinkClickListener)
        }
    }

    override fun setResult(offset: Int, query: String) {
        searchActivity.showProgressBar()
        // A new search replaces the one that may still be running
        if (disposable != null) {
            // Disposing stops the older callbacks, so stale results cannot overwrite the newer
            // ones.
            if (!disposable!!.isDisposed) {
                disposable!!.dispose()
            }
        }

        // Loads one page of 25 items
        val task = quantityItemListViewModel.loadQuantityItems(offset, 25, query)

        // No scheduler is set here, so the callbacks run on whatever thread the view model's
        // Single emits on.
        task.subscribe(object : SingleObserver<QuantityItemList> {
            override fun onSuccess(result: QuantityItemList) {
                val data = result

                searchActivity.dismissProgressBar()
                // Cleared so the activity may request the next page.
                searchActivity.loadingMore = false
                val resultCount: Int
                // An empty page keeps the earlier count. For example, a first page of 25 out of 60
                // total sets the count to 60, and an empty page later leaves it at 60 instead of
                // 0.
                if (data.response.isEmpty()) {
                    resultCount = searchActivity.resultCount
                } else {
                    resultCount = data.totalRecords
                }
                searchActivity.resultCount = resultCount
                searchActivity.updateRecentView(true)

                val resultItems = ArrayList<QuantityParcelableItem>()
                for (itemModel in data.response) {
                    val quantityItemAllocationStatus = itemModel.allocationStatus

                    val quantityAllocationStatus: QuantityAllocationStatus?
                    if (quantityItemAllocationStatus != null) {
                        val code = quantityItemAllocationStatus.code
                        val value = quantityItemAllocationStatus.value
                        quantityAllocationStatus = QuantityAllocationStatus(code, value)
                    } else {
                        quantityAllocationStatus = null
                    }

                    // The fields are passed in the order of the item's constructor, the same
                    // order as for QuantityItemModel above.
                    val newQuantityDataHolder = QuantityParcelableItem(itemModel.qtyId, itemModel.imageUrl, itemModel.manufacturerName,
                            itemModel.model, itemModel.scanCode, itemModel.inventoryNumber, itemModel.qtyName, itemModel.stockUnitName,
                            itemModel.totalStockQuantity, quantityAllocationStatus, itemModel.labels, itemModel.allocationCount)

                    resultItems.add(newQuantityDataHolder)
                }
                // Copied into a list of Parcelable, the element type that showResults takes.
                val searchResults = ArrayList<Parcelable>(resultItems)
                searchActivity.showResults(searchResults)
            }

            override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
                disposable = d
            }

            override fun onError(e: Throwable) {
                // The progress bar is hidden before the error is shown, and the results already
                // listed are left in place.
                searchActivity.dismissProgressBar()
                searchActivity.showError(e)
            }
        })
    }

    /**
     * Returns the same filter object as quantityItemStream, the one stored on the view model.
     */
    fun getSortFilterListViewModel(): AppliedSortAndFilter {
        return quantityItemListViewModel.currentFilter
    }

    inner class SearchQuantityAssetListViewHolder(itemView: View) : SearchListViewHolder(itemView) {
        val searchItemView: LinearLayout

        init {
            // The row container that onBindItem passes to each new row view holder.
            this.searchItemView = itemView.findViewById(R.id.searchQuantityItemView)
        }
    }
}
