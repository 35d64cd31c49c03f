/*
 * Builds the filter-attribute request from the endpoint URL, the user provider's company name as
 * the Authorization value, and the caller's filters. It then runs the request on the IO scheduler
 * and delivers the result on Android's main thread.
 */
package app.asset.filter.api

import app.asset.endpoints.AssetApiEndpoints
import app.assetfilter.model.AssetFilterAttributeResponses
import h.b.c.a0.provider.UserProviderApi
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class AssetFilterService(
        private var userProvider: UserProviderApi,
        private var assetFiltersApi: AssetFilterApi,
        private var assetApiEndpoints: AssetApiEndpoints
) : AssetFilterSource {

    /**
     * With a selected id of 42 this yields the filter assetId:eq=42.
     */
    private val assetIdPrefix = "assetId:eq="
    private val childValue = "child"

    override fun fetchAssets(filters: List<String>?, selectedAssetId: Int): Single<AssetFilterAttributeResponses> {
        val url = assetApiEndpoints.uniqueFilterAttributeUrl
        val designation = userProvider.companyName
        // Copying the list keeps the caller's list unchanged; when filters is null, no asset
        // filter is added even for a positive id.
        val filterList = filters?.toMutableList()
        if (selectedAssetId > 0) filterList?.add("$assetIdPrefix$selectedAssetId")
        // A selected asset narrows the request to its child view
        val view = if (selectedAssetId > 0) childValue else null
        return assetFiltersApi
                .fetchFilters(url, designation, filterList, view)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
