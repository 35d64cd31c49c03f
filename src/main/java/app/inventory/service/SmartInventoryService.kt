/*
 * Implements SmartInventory on top of SmartInventoryApi by filling endpoint templates from
 * CheckInventoryApiEndpoints with ids and sending the user provider's companyName as the
 * Authorization value. Each request runs on the IO scheduler, and its result is observed on the
 * Android main thread. Asset-list responses also pass through a step that fills each asset's image
 * URL from documentUrl.
 */
package app.inventory.service

import h.b.c.i.endpoints.CheckInventoryApiEndpoints
import h.b.c.i.model.datamodel.SmartInventoryAssetsResponse
import app.inventory.datamodel.SmartInventoryResponse
import h.b.c.a0.provider.UserProviderApi
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SmartInventoryService(
    private var userProvider: UserProviderApi,
    private val smartInventoryApi: SmartInventoryApi,
    private var apiEndpoints: CheckInventoryApiEndpoints
) : SmartInventory {

    override fun sendSmartInventoryReport(locationId: Int): Completable {
        return smartInventoryApi.sendSmartInventoryReport(
            formatUrl(apiEndpoints.smartInventoryReportLocationUrl, locationId),
            userProvider.companyName
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Posts through the same API method as sendSmartInventoryReport and differs only in the
     * storage-asset report template, which is filled with the inventory id.
     */
    override fun sendSmartInventoryCompletion(inventoryId: Int): Completable {
        return smartInventoryApi.sendSmartInventoryReport(
            formatUrl(apiEndpoints.smartInventoryReportStorageAssetUrl, inventoryId),
            userProvider.companyName
        )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getSmartInventoryResult(inventoryId: Int): Single<SmartInventoryResponse> {
        return smartInventoryApi.getSmartInventory(
            formatUrl(apiEndpoints.smartInventoryLocationsUrl, inventoryId),
            userProvider.companyName
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Same request as getSmartInventoryResult except for the storage-asset URL template.
     */
    override fun getSmartInventoryStatus(inventoryId: Int): Single<SmartInventoryResponse> {
        return smartInventoryApi.getSmartInventory(
            formatUrl(apiEndpoints.smartInventoryStorageAssetsUrl, inventoryId),
            userProvider.companyName
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getSmartInventoryCheckAssetListForLocation(
        checkInventoryId: Int,
        resultType: String,
        offset: Int,
        limit: Int
    ): Single<SmartInventoryAssetsResponse> {
        // The map runs after observeOn, so the image URL step runs on the main thread, once per
        // page.
        return smartInventoryApi.getSmartInventoryCheckAssetList(
            getCheckAssetListUrl(
                apiEndpoints.smartInventoryAssetLocationUrl,
                checkInventoryId,
                resultType,
                offset,
                limit
            ), userProvider.companyName
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { smartInventoryAssetsResponse ->
                getSmartInventoryAssetsResponse(smartInventoryAssetsResponse)
            }
    }

    override fun getSmartInventoryCheckAssetListForStorageAsset(
        checkInventoryId: Int,
        resultType: String,
        offset: Int,
        limit: Int
    ): Single<SmartInventoryAssetsResponse> {
        return smartInventoryApi.getSmartInventoryCheckAssetList(
            getCheckAssetListUrl(
                apiEndpoints.smartInventoryAssetStorageAssetUrl,
                checkInventoryId,
                resultType,
                offset,
                limit
            ), userProvider.companyName
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { smartInventoryAssetsResponse ->
                getSmartInventoryAssetsResponse(smartInventoryAssetsResponse)
            }
    }

    // Sets each asset's thumbnail URL from its own image, or else from its template's image.
    private fun getSmartInventoryAssetsResponse(smartInventoryAssetsResponse: SmartInventoryAssetsResponse) : SmartInventoryAssetsResponse {
        // A null response list is treated as empty, and the object comes back unchanged; assets
        // are changed in place, not copied.
        for (asset in smartInventoryAssetsResponse.response.orEmpty()) {
            // Assets with neither image id are skipped, so their imageUrl keeps whatever it
            // already held.
            if (asset.assetImageId != null || asset.templateImageId != null) {
                val assetImageId: String? =
                    if (asset.assetImageId != null) asset.assetImageId else
                        asset.templateImageId
                // With assetImageId "a1" and templateImageId "t9", the URL is documentUrl followed
                // by "a1?type=thumbnail"; the template image is used only when the asset's own id
                // is null.
                asset.imageUrl= if(assetImageId!=null) apiEndpoints.documentUrl + assetImageId + "?type=thumbnail" else null
            }
        }
        return smartInventoryAssetsResponse
    }

    /**
     * Uses String.format with the default locale, so the template's format specifiers decide where
     * the id lands; a template with no specifier comes back unchanged.
     */
    private fun formatUrl(url: String, id: Int): String = url.format(id)

    private fun getCheckAssetListUrl(
        url: String,
        checkInventoryId: Int,
        resultType: String,
        offset: Int,
        limit: Int
    ): String {
        val finalUrl = formatUrl(url, checkInventoryId)
        // The query is appended with no separator, so the formatted template must already end in
        // one. For offset 20 and limit 10 this adds
        // "stats_type=<resultType>&offset=20&limit=10&order_by=scancode", with resultType inserted
        // without URL encoding.
        return "${finalUrl}stats_type=${resultType}&offset=${offset}&limit=${limit}&order_by=scancode"
    }

}
