package app.welribex.search.adapter

import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.asset.datamodel2.AssetView
import app.navigator.storageassets.WelriBex
import app.navigator.storageassets.StorageAssets
import app.search.SearchConfiguration
import app.search.SearchViewAdapter.SearchListViewHolder
import app.welribex.di.DaggerWelriBexComponent
import app.welribex.di.WelriBexModule
import app.welribex.list.ViewFilterHelper
import app.welribex.viewmodel.WelriBexFacade
import com.am.feature.base.search.SearchActivity
import com.am.feature.welribex.presentation.view.WelriBexSearchActivity
import com.landalia.mobile.ontrack3.R
import com.squareup.picasso.Picasso
import io.reactivex.observers.DisposableSingleObserver
import javax.inject.Inject

class SearchWelriBexViewAdapter(private val welriBexSearchActivity: SearchActivity): SearchConfiguration {
    var assetCount = 0
    lateinit var viewFilterHelper: ViewFilterHelper

    @Inject
    lateinit var welriBexViewModel: WelriBexFacade
    @Inject
    lateinit var picasso : Picasso

    init {
        DaggerWelriBexComponent.builder()
                .welriBexModule(WelriBexModule(welriBexSearchActivity))
                .build()
                .inject(this)

        (welriBexSearchActivity as com.am.feature.welribex.presentation.view.WelriBexSearchActivity).intent?.let {
            // Defaults to 0 when the intent has no "AssetCount" extra.
            assetCount = it.getIntExtra("AssetCount", 0)
            val setIntArray: IntArray? = it.getIntArrayExtra("AssetIdList")
            // viewFilterHelper is assigned only when the intent carries an "AssetIdList" array.
            // onSuccess and selectAsset both read it.
            setIntArray?.also { assetIds ->
                viewFilterHelper = ViewFilterHelper(assetIds.toList(), assetCount)

            }
        }

    }
    override fun getQuery(): String {
        return welriBexSearchActivity.resources.getQuantityString(R.plurals.numberOfStorageAssets, welriBexSearchActivity.resultCount, welriBexSearchActivity.resultCount)
    }

    override fun createViewHolder(): SearchListViewHolder {
        return WelriBexSearchViewHolder(
                View.inflate(
                        welriBexSearchActivity, 
                        R.layout.search_storage_asset_item, 
                        null
                )
        )
    }

    override fun setQuery(value: String?) {
        // An empty or null query starts no search and only refreshes the recent view.
        if (value.isNullOrEmpty()) {
            welriBexSearchActivity.updateRecentView(true)
        } else {
            welriBexSearchActivity.updateRecentView(true)
            // Count and results are cleared before a new query so earlier pages are not mixed in;
            // the search restarts at offset 0.
            welriBexSearchActivity.resultCount = 0
            welriBexSearchActivity.showProgressBar()
            welriBexSearchActivity.resetResults()
            setResult(0, value)
        }
    }

    override fun getAdvancedSearchTitle(): String? {
        return welriBexSearchActivity.getString(R.string.search_storage_asset)
    }

    override fun getEntity(): String {
        return ""
    }

    override fun clear() {

    }

    override fun getTitle(): String {
        return welriBexSearchActivity.resources.getString(R.string.storage_asset_count)
    }

    override fun onBindItem(holder: SearchListViewHolder, position: Int, item: Parcelable) {
        holder as WelriBexSearchViewHolder
        (item as? WelriBex)?.let { asset ->
            holder.bind(picasso, asset)
            holder.itemView.setOnClickListener {
                welriBexSearchActivity.loadingMore = true
                // An asset with a parent is not returned directly. The parent is fetched, and the
                // parent is what gets selected.
                if (asset.parentId > 0) {
                    val parentObservable = welriBexViewModel.getWelriBex(asset.parentId).apply {
                        subscribe(WelriBexObserver(this@SearchWelriBexViewAdapter, asset))
                    }
                } else {
                    selectAsset(asset)
                }
            }
        }
    }

    override fun onItemClicked(item: Parcelable) {

    }

    override fun setResult(offset: Int, searchQuery: String) {
        val updateFor =
                if (welriBexSearchActivity is com.am.feature.welribex.presentation.view.WelriBexSearchActivity && welriBexSearchActivity.gatewayMode) {
                    AssetView.GATEWAY_INVENTORY
                } else {
                    null
                }
        // Pages are requested 25 at a time. The offset is handed to the observer so it can tell
        // the first page from later ones.
        welriBexViewModel.searchStorageAssets(offset, 25, searchQuery, updateFor)
                .apply {
                    subscribe(ServiceItemsObserver(this@SearchWelriBexViewAdapter, offset))
                }
    }

    protected class ServiceItemsObserver (private val adapter: SearchWelriBexViewAdapter,
                                          private val offset: Int) :
            DisposableSingleObserver<StorageAssets>() {
        override fun onSuccess(result: StorageAssets) {
            adapter.apply {
                welriBexSearchActivity.dismissProgressBar()
                welriBexSearchActivity.loadingMore = false
                // Pages after the first (offset != 0) are filtered with the flag set to true; the
                // first page passes false.
                val filteredResults: StorageAssets = viewFilterHelper.filterAssets(result, offset != 0)
                welriBexSearchActivity.showResults(filteredResults.assetList)
                // resultCount must be set before getQuery(), since the title's plural count
                // is read from it. For example, 3 records gives the "numberOfStorageAssets"
                // quantity string for 3.
                welriBexSearchActivity.resultCount = filteredResults.totalRecords
                welriBexSearchActivity.searchTitle.text = getQuery()
                welriBexSearchActivity.searchTitleFixedText.text = getQuery()
            }
        }

        override fun onError(e: Throwable) {
            adapter.apply {
                welriBexSearchActivity.dismissProgressBar()
                welriBexSearchActivity.showError(e)
            }
        }
    }

    private class WelriBexObserver(private val adapter: SearchWelriBexViewAdapter,
                                       private val welriBex: WelriBex) : DisposableSingleObserver<WelriBex>() {
        override fun onSuccess(result: WelriBex) {
            adapter.selectAsset(result)
        }

        /**
         * If fetching the parent fails, the clicked asset itself is returned to the caller
         * instead.
         */
        override fun onError(e: Throwable) {
            adapter.welriBexSearchActivity.run {
                returnResult(welriBex)
            }
        }
    }

    private fun selectAsset(welriBex: WelriBex) {
        welriBexSearchActivity.loadingMore = false
        // Only assets within the helper's limit are returned. Otherwise a snackbar shows
        // maxChildAssetsThreshold and the search screen stays open.
        if(viewFilterHelper.isAssetWithinLimit(welriBex)) {
            welriBexSearchActivity.returnResult(welriBex)
        } else {
            welriBexSearchActivity.snackBarView.showWithIconStyled(
                    welriBexSearchActivity.findViewById(android.R.id.content),
                    welriBexSearchActivity.getString(R.string.storage_asset_reach_limit, viewFilterHelper.maxChildAssetsThreshold),
                    0,
                    R.drawable.ic_alert_error
            )
        }
    }

    internal class WelriBexSearchViewHolder(view: View) : SearchListViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.imageIcon)
        val firstText: TextView = view.findViewById(R.id.firstTextView)
        val secondText: TextView = view.findViewById(R.id.secondTextView)
        val thirdText: TextView = view.findViewById(R.id.thirdTextView)
    }

    private fun WelriBexSearchViewHolder.bind(picasso: Picasso, asset: WelriBex?) {
        asset?.apply {
            picasso.load(assetImageUrl)
            .placeholder(R.drawable.ic_placeholder_tool)
            .error(R.drawable.ic_placeholder_tool)
            .noFade()
            .fit()
            .into(icon, null)

            bindText(firstText, getManufacturerAndModel())
            bindText(secondText, assetCurrentLocation?.assetLocationName ?: "")
            // The scan code is preferred; the inventory number is used only when the scan code is
            // null.
            bindText(thirdText, assetScanCode ?: assetInventoryNumber ?: "")
        }
    }

    private fun bindText(view: TextView, text: String?) {
        // TextUtils.isEmpty treats null and "" alike. Either one collapses the view with GONE, so
        // it takes no space in the row.
        if (!TextUtils.isEmpty(text)) {
            view.text = text
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }
}
