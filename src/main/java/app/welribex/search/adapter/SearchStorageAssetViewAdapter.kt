/*
 * Connects the generic search screen to storage assets. Construction injects a facade and Picasso,
 * then reads an asset count and an id list from the launching intent into a ViewFilterHelper.
 * setQuery resets the activity and calls setResult, which requests a page of 25 from the facade
 * and hands the resulting Single to ServiceItemsObserver. That observer filters the page, shows it
 * and refreshes both title views. Tapping a row either selects the asset or first fetches its
 * parent, and selectAsset returns an asset only if the helper says it is within the limit.
 */
package app.welribex.search.adapter

import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.asset.datamodel2.AssetView
import app.navigator.storageassets.StorageAsset
import app.navigator.storageassets.StorageAssets
import app.search.SearchConfiguration
import app.search.SearchViewAdapter.SearchListViewHolder
import app.welribex.di.DaggerStorageAssetComponent
import app.welribex.di.StorageAssetModule
import app.welribex.list.ViewFilterHelper
import app.welribex.viewmodel.StorageAssetFacade
import com.am.feature.base.search.SearchActivity
import com.am.feature.welribex.presentation.view.WelriBexSearchActivity
import com.landalia.mobile.ontrack3.R
import com.squareup.picasso.Picasso
import io.reactivex.observers.DisposableSingleObserver
import javax.inject.Inject

class SearchStorageAssetViewAdapter(private val storageAssetSearchActivity: SearchActivity): SearchConfiguration {
    var assetCount = 0
    lateinit var viewFilterHelper: ViewFilterHelper

    @Inject
    lateinit var storageAssetViewModel: StorageAssetFacade
    @Inject
    lateinit var picasso : Picasso

    /**
     * Injection runs first so the lateinit facade and Picasso exist before any search. The
     * activity must be a WelriBexSearchActivity, or the cast below throws. viewFilterHelper is
     * assigned only when the intent carries the id list, and filtering and selection both depend
     * on it.
     */
    init {
        DaggerStorageAssetComponent.builder()
                .storageAssetModule(StorageAssetModule(storageAssetSearchActivity))
                .build()
                .inject(this)

        (storageAssetSearchActivity as com.am.feature.welribex.presentation.view.WelriBexSearchActivity).intent?.let {
            // A missing extra yields 0.
            assetCount = it.getIntExtra("AssetCount", 0)
            val setIntArray: IntArray? = it.getIntArrayExtra("AssetIdList")
            setIntArray?.also { assetIds ->
                viewFilterHelper = ViewFilterHelper(assetIds.toList(), assetCount)

            }
        }

    }
    override fun getQuery(): String {
        // The plural form follows resultCount. For example, 1 selects the singular quantity string
        // and 5 the plural one, with the number formatted in.
        return storageAssetSearchActivity.resources.getQuantityString(R.plurals.numberOfStorageAssets, storageAssetSearchActivity.resultCount, storageAssetSearchActivity.resultCount)
    }

    override fun createViewHolder(): SearchListViewHolder {
        return StorageAssetSearchViewHolder(
                View.inflate(
                        storageAssetSearchActivity, 
                        R.layout.search_storage_asset_item, 
                        null
                )
        )
    }

    override fun setQuery(value: String?) {
        if (value.isNullOrEmpty()) {
            storageAssetSearchActivity.updateRecentView(true)
        } else {
            storageAssetSearchActivity.updateRecentView(true)
            // Counters and results are cleared before fetching, so a new query starts from offset
            // 0 instead of appending to the previous list.
            storageAssetSearchActivity.resultCount = 0
            storageAssetSearchActivity.showProgressBar()
            storageAssetSearchActivity.resetResults()
            setResult(0, value)
        }
    }

    override fun getAdvancedSearchTitle(): String? {
        return storageAssetSearchActivity.getString(R.string.search_storage_asset)
    }

    override fun getEntity(): String {
        return ""
    }

    override fun clear() {

    }

    override fun getTitle(): String {
        return storageAssetSearchActivity.resources.getString(R.string.storage_asset_count)
    }

    override fun onBindItem(holder: SearchListViewHolder, position: Int, item: Parcelable) {
        holder as StorageAssetSearchViewHolder
        (item as? StorageAsset)?.let { asset ->
            holder.bind(picasso, asset)
            // loadingMore is set while a tap is being resolved, and selectAsset clears it.
            holder.itemView.setOnClickListener {
                storageAssetSearchActivity.loadingMore = true
                // A positive parentId means the parent is fetched and selected in place of the
                // tapped asset. A parentId of 0 or below selects the tapped asset itself.
                if (asset.parentId > 0) {
                    val parentObservable = storageAssetViewModel.getStorageAsset(asset.parentId).apply {
                        subscribe(StorageAssetObserver(this@SearchStorageAssetViewAdapter, asset))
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
        // The GATEWAY_INVENTORY view is requested only in gateway mode on a
        // WelriBexSearchActivity; otherwise null is passed.
        val updateFor =
                if (storageAssetSearchActivity is com.am.feature.welribex.presentation.view.WelriBexSearchActivity && storageAssetSearchActivity.gatewayMode) {
                    AssetView.GATEWAY_INVENTORY
                } else {
                    null
                }
        // Pages hold 25 items. For example, offset 25 asks for the second page.
        storageAssetViewModel.searchStorageAssets(offset, 25, searchQuery, updateFor)
                .apply {
                    subscribe(ServiceItemsObserver(this@SearchStorageAssetViewAdapter, offset))
                }
    }

    /**
     * Holds the adapter and the page offset so the callback can reach the activity and know which
     * page arrived.
     */
    protected class ServiceItemsObserver (private val adapter: SearchStorageAssetViewAdapter,
                                          private val offset: Int) :
            DisposableSingleObserver<StorageAssets>() {
        override fun onSuccess(result: StorageAssets) {
            adapter.apply {
                storageAssetSearchActivity.dismissProgressBar()
                storageAssetSearchActivity.loadingMore = false
                // The second argument is true for every page after the first, because offset 0
                // gives false.
                val filteredResults: StorageAssets = viewFilterHelper.filterAssets(result, offset != 0)
                storageAssetSearchActivity.showResults(filteredResults.assetList)
                // resultCount must be set before getQuery(), since the title's plural count
                // is read from it. For example, 3 records gives the "numberOfStorageAssets"
                // quantity string for 3.
                storageAssetSearchActivity.resultCount = filteredResults.totalRecords
                storageAssetSearchActivity.searchTitle.text = getQuery()
                storageAssetSearchActivity.searchTitleFixedText.text = getQuery()
            }
        }

        /**
         * On failure the progress bar is hidden and the error shown, and the results cleared by
         * setQuery stay empty.
         */
        override fun onError(e: Throwable) {
            adapter.apply {
                storageAssetSearchActivity.dismissProgressBar()
                storageAssetSearchActivity.showError(e)
            }
        }
    }

    /**
     * Keeps the tapped asset so a failed parent lookup can still return something.
     */
    private class StorageAssetObserver(private val adapter: SearchStorageAssetViewAdapter,
                                       private val storageAsset: StorageAsset) : DisposableSingleObserver<StorageAsset>() {
        override fun onSuccess(result: StorageAsset) {
            // The fetched parent goes through the same limit check as a directly tapped asset.
            adapter.selectAsset(result)
        }

        /**
         * On error the tapped asset is returned straight to the activity, without the limit check.
         */
        override fun onError(e: Throwable) {
            adapter.storageAssetSearchActivity.run {
                returnResult(storageAsset)
            }
        }
    }

    private fun selectAsset(storageAsset: StorageAsset) {
        storageAssetSearchActivity.loadingMore = false
        // When the limit is reached, a snackbar shows the threshold instead of returning the
        // asset.
        if(viewFilterHelper.isAssetWithinLimit(storageAsset)) {
            storageAssetSearchActivity.returnResult(storageAsset)
        } else {
            storageAssetSearchActivity.snackBarView.showWithIconStyled(
                    storageAssetSearchActivity.findViewById(android.R.id.content),
                    storageAssetSearchActivity.getString(R.string.storage_asset_reach_limit, viewFilterHelper.maxChildAssetsThreshold),
                    0,
                    R.drawable.ic_alert_error
            )
        }
    }

    /**
     * Looks up the icon and three text views once per inflated row, so binding does no repeated
     * lookups.
     */
    internal class StorageAssetSearchViewHolder(view: View) : SearchListViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.imageIcon)
        val firstText: TextView = view.findViewById(R.id.firstTextView)
        val secondText: TextView = view.findViewById(R.id.secondTextView)
        val thirdText: TextView = view.findViewById(R.id.thirdTextView)
    }

    /**
     * Picasso uses the same placeholder while loading and on error, and fit() scales the image to
     * the ImageView's size.
     */
    private fun StorageAssetSearchViewHolder.bind(picasso: Picasso, asset: StorageAsset?) {
        asset?.apply {
            picasso.load(assetImageUrl)
            .placeholder(R.drawable.ic_placeholder_tool)
            .error(R.drawable.ic_placeholder_tool)
            .noFade()
            .fit()
            .into(icon, null)

            bindText(firstText, getManufacturerAndModel())
            bindText(secondText, assetCurrentLocation?.assetLocationName ?: "")
            // The scan code is preferred, then the inventory number; if neither exists the empty
            // string hides the row.
            bindText(thirdText, assetScanCode ?: assetInventoryNumber ?: "")
        }
    }

    /**
     * Null or empty text sets GONE so the line collapses. Non-empty text sets VISIBLE again, which
     * matters because row holders are reused.
     */
    private fun bindText(view: TextView, text: String?) {
        if (!TextUtils.isEmpty(text)) {
            view.text = text
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }
}
