/*
 * Builds paging, ordering and search query parameters from QuantityItemQueryParams and requests
 * the quantity items list. It then rewrites each item's image id into a thumbnail URL under the
 * document URL. Subscription happens on the io scheduler, while the rewrite and delivery happen on
 * the Android main thread.
 */
package app.quantityitem.service

import app.quantityitem.datamodel2.QuantityItemsResponse
import app.quantityitem.endpoints.QuantityItemApiEndpoints
import h.b.c.a0.provider.UserProviderApi
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import quantityitem.filters.QuantityItemQueryParams

class QuantityItemService(
    private val quantityItemApi: QuantityItemApi,
    private val apiEndpoints: QuantityItemApiEndpoints,
    private val userProvider: UserProviderApi
) : QuantityItemProvider {
    private val queryKey = "q"
    private val limitKey = "limit"
    private val offsetKey = "offset"
    private val orderByKey = "order_by"
    private val queryScanCode = "scanCode"
    private val queryTypeKey = "type"
    private val queryThumbnailKey = "thumbnail"


    @Suppress("MagicNumber")
    override fun getQuantityItems(queryParams: QuantityItemQueryParams): Single<QuantityItemsResponse> {
        // For example, limit 20, offset 40, no orderBy and query "  " give limit=20, offset=40 and
        // order_by=scanCode, with no q parameter.
        val query = HashMap<String, String>()
        query[limitKey] = queryParams.limit.toString()
        query[offsetKey] = queryParams.offset.toString()
        query[orderByKey] = queryParams.orderBy ?: queryScanCode
        queryParams.query?.let {
            // Blank or whitespace-only searches are left out, but a non-blank query is sent
            // untrimmed.
            if (it.trim().isNotEmpty()) {
                query[queryKey] = it
            }
        }

        return quantityItemApi.getQuantityItems(
            apiEndpoints.quantityItemsUrl,
            userProvider.companyName,
            query,
            queryParams.filterValues
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {

                // Image ids are replaced by the thumbnail url of the document
                it.items?.forEach {
                    // Items are changed in place, so the returned response carries the thumbnail
                    // URLs. Null or empty ids stay as they were.
                    if (!it.quantityItemImageId.isNullOrEmpty()) {
                        it.quantityItemImageId =
                            "${apiEndpoints.documentUrl}${it.quantityItemImageId}?$queryTypeKey=$queryThumbnailKey"
                    }
                }
                return@map it
            }
    }
}
