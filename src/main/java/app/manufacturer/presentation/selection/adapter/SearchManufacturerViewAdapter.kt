/*
 * Drives a manufacturer search screen inside the hosting SearchActivity, fetching pages of 25
 * results from a data source built by a component in init. setQuery resets the screen and calls
 * setResult at offset 0, while an empty query only passes false to updateRecentView. The shared
 * disposable field holds the latest search, so each new setResult disposes the previous one first.
 * A tap on a list item, or on the new-name row through NewModelClickListener, saves the selection
 * through the data source and returns the item to the activity once the save completes. clear()
 * loads the recent manufacturers list.
 */
package app.manufacturer.presentation.selection.adapter

import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.assetmetadata.manufacturer.di.ManufacturerComponentImpl
import app.assetmetadata.manufacturer.di.ManufacturerModule
import app.assetmetadata.mapping.ManufacturerMappersKt.toManufacturer
import app.assetmetadata.mapping.ManufacturerMappersKt.toManufacturerParcelableItemList
import app.manufacturer.parcel.ManufacturerParcelableItem
import app.manufacturer.repository.model.Manufacturer
import app.manufacturer.repository.model.Manufacturers
import app.manufacturer.viewmodel.ManufacturerDataSource
import app.search.SearchConfiguration
import app.search.SearchViewAdapter
import com.am.feature.base.search.SearchActivity
import com.landalia.mobile.ontrack3.R
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableSingleObserver

class SearchManufacturerViewAdapter constructor(
    private val searchActivity: SearchActivity
) : SearchConfiguration {

    /**
     * Set in onSubscribe and disposed at the start of the next setResult, so an older search stops
     * delivering results once a newer one starts.
     */
    private var disposable: Disposable? = null
    /**
     * Assigned in init before any override can be called, so the lateinit access cannot fail at
     * runtime.
     */
    lateinit var manufacturerViewModel: ManufacturerDataSource

    /**
     * The module is built from the hosting activity, and only the viewModel of the built component
     * is kept.
     */
    init {
        ManufacturerComponentImpl
            .builder()
            .manufacturerModule(ManufacturerModule(searchActivity))
            .build()
            .viewModel
            .also { this.manufacturerViewModel = it }
    }

    override fun getTitle(): String {
        return ""
    }

    override fun getQuery(): String {
        return searchActivity.getString(R.string.all_text)
    }

    /**
     * A null or empty query changes only the recent view. Otherwise the count, the progress bar
     * and the old results are reset before the first page is requested.
     */
    override fun setQuery(s: String?) {
        if (s.isNullOrEmpty()) {
            searchActivity.updateRecentView(false)
        } else {
            searchActivity.updateRecentView(true)
            searchActivity.resultCount = 0
            searchActivity.showProgressBar()
            searchActivity.resetResults()
            setResult(0,s)
        }
    }

    override fun getAdvancedSearchTitle(): String? {
        return searchActivity.getString(R.string.search_lable_text)
    }

    override fun getEntity(): String {
        return "manufacturer"
    }

    override fun createViewHolder(): SearchViewAdapter.SearchListViewHolder {
        val view: View = View.inflate(searchActivity, R.layout.search_recycler_list_item, null)
        return SearchViewAdapter.SearchListViewHolder(view)
    }

    /**
     * Items of any other type are skipped by the safe cast's early return. Exceptions while
     * binding are swallowed, so a failed bind leaves the row's previous text.
     */
    override fun onBindItem(holder: SearchViewAdapter.SearchListViewHolder, maxLength: Int, item: Parcelable) {
        try {
            val model: ManufacturerParcelableItem = item as? ManufacturerParcelableItem ?: return
            val modelName: TextView? =
                holder.itemView.findViewById<AppCompatTextView>(R.id.searchRecyclerRowText)


            modelName?.let {
                it.text = model.manufacturerName

            }
        } catch (e: Exception) {

        }
    }


    /**
     * The item comes back to the activity only through SaveListItemObserver, after the save
     * completes.
     */
    override fun onItemClicked(item: Parcelable) {
        manufacturerViewModel.selectManufacturer(toManufacturer(item as ManufacturerParcelableItem))
            .subscribe(SaveListItemObserver(this, item))
    }

    override fun clear() {
        // Results are observed on the main thread because RecentListObserver updates the
        // activity's views.
        manufacturerViewModel.getManufacturers()!!.observeOn(AndroidSchedulers.mainThread()).subscribe(RecentListObserver(this))
    }

    override fun setResult(offset: Int, searchQuery: String) {
        disposable?.run {
            if (!isDisposed) dispose()
        }
        // The page size is fixed at 25. Only the offset changes between calls, and it is 0 from
        // setQuery.
        manufacturerViewModel.searchManufacturers(searchQuery, offset, 25)
            .subscribe(object : SingleObserver<Manufacturers> {
                override fun onError(e: Throwable) {
                    searchActivity.dismissProgressBar()
                    searchActivity.showError(e)
                }

                override fun onSuccess(manufacturerItems: Manufacturers) {
                    val parcelables: List<ManufacturerParcelableItem> =
                        toManufacturerParcelableItemList(manufacturerItems.manufacturerList)

                    // Stays true when the query is empty or when the single result matches, which
                    // hides the new-name row below.
                    var hideUseNewItem = true

                    with(searchActivity) {
                        dismissProgressBar()
                        loadingMore = false
                        searchTitle.visibility = View.GONE
                        showResults(parcelables)

                        // Offer the typed name as a new manufacturer unless it matches the only result
                        if (!searchQuery.isEmpty()) {
                            // For example, the query "abc " with the one result "ABC" matches
                            // after trim and ignore-case, so the row stays hidden. The results
                            // "abc" and "abd" show it.
                            if (parcelables.size != 1 ||
                                !parcelables.first().manufacturerName.equals(searchQuery.trim(), true)
                            ) {
                                useNewItemLayout.visibility = View.VISIBLE
                                dividerView.visibility = View.VISIBLE
                                // The listener gets the untrimmed query, so a new manufacturer is
                                // saved with any surrounding spaces.
                                useNewItemLayout.setOnClickListener(
                                    NewModelClickListener(
                                        this@SearchManufacturerViewAdapter, searchQuery
                                    )
                                )
                                // The use_new_text string is used as the format pattern, with the
                                // raw query as its argument.
                                useNewItemLayoutTitle.text =
                                    String.format(searchActivity.getString(R.string.use_new_text), searchQuery)
                                hideUseNewItem = false
                            }
                        }

                        if (hideUseNewItem) {
                            useNewItemLayout.visibility = View.GONE
                            dividerView.visibility = View.GONE
                        }

                    }

                }

                override fun onSubscribe(d: Disposable) {
                    // Kept so the next setResult call can dispose this search.
                    disposable = d
                }

            })
    }

    /**Subscriber for the recent list requested in clear()
     * */
    class RecentListObserver(private val adapter: SearchManufacturerViewAdapter) :
        DisposableSingleObserver<List<Manufacturer>>() {
        override fun onError(e: Throwable) {
            // The error is handled before the progress bar is dismissed.
            adapter.searchActivity.handleError(e)
            adapter.searchActivity.dismissProgressBar()
        }

        override fun onSuccess(manufacturers: List<Manufacturer>) {
            adapter.searchActivity.showRecentResults(toManufacturerParcelableItemList(manufacturers))

        }
    }

    /**
     * Holds the original parcelable, not the converted Manufacturer, so the activity receives the
     * same item that was tapped.
     */
    class SaveListItemObserver(
        private val adapter: SearchManufacturerViewAdapter,
        private val parcelable: Parcelable
    ) :
        DisposableCompletableObserver() {
        override fun onComplete() = adapter.searchActivity.returnResult(parcelable)

        /**
         * A failed save is ignored, so the activity stays open and returns no result.
         */
        override fun onError(e: Throwable) {}
    }

}
