/*
 * Implements the gateway over ConfirmDeliveryApi. Each method builds its URL from the endpoint
 * config and passes userProvider.companyName as the Authorization header. It runs the request on
 * the IO scheduler and delivers the result on the Android main thread. Details responses get their
 * image ids rewritten into thumbnail URLs, and only the confirm call routes its errors through
 * ConfirmDeliveryErrorHandler.
 */
package app.confirmdelivery.service

import app.confirmdelivery.datamodel3.ConfirmDeliveryRequest
import confirmdelivery.endpoints.ConfirmDeliveryApiEndpoints
import h.b.c.a0.provider.UserProviderApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap

/** gateway class for getting all the details regarding the delivery **/
internal class ConfirmDeliveryService(
        private var userProvider: UserProviderApi,
        private val confirmDeliveryApi: ConfirmDeliveryApi,
        private val confirmDeliveryErrorHandler: ConfirmDeliveryErrorHandler,
        private val apiEndpoints: ConfirmDeliveryApiEndpoints
) : ConfirmDeliveryGateway {
    private val offsetKey = "offset"
    private val limitKey = "limit"
    private val typeKey  = "type"
    private val thumbnailValue = "thumbnail"

    override fun getTransfers(currentOffset: Int, pageSize: Int) =
            confirmDeliveryApi.getInBoundTransfers(apiEndpoints.transferListUrl, userProvider.companyName, HashMap<String, String>().apply {
                // Both numbers are sent as decimal strings, for example limit=20 and offset=40.
                put(limitKey, pageSize.toString())
                put(offsetKey, currentOffset.toString())
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

    /**
     * The endpoint string is used as a format pattern with transferId as its argument. The map
     * runs after observeOn, so the asset objects are changed in place on the main thread.
     */
    override fun getDetails(transferId: Int) =
            confirmDeliveryApi.getDetails(apiEndpoints.transferDetailsUrl.format(transferId), userProvider.companyName)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { details ->
                        details.transferAssetDetails?.forEach {
                            it.assetImageId = appendThumbnailType(it.assetImageId)
                            it.qtyImageId       = appendThumbnailType(it.qtyImageId)
                            it.templateImageId  = appendThumbnailType(it.templateImageId)
                        }
                        details
                    }

    /**
     * onErrorResumeNext comes after observeOn, so the error mapped by the handler reaches
     * subscribers on the main thread.
     */
    override fun confirmDelivery(transferId: Int, confirmDeliveryRequest: ConfirmDeliveryRequest) =
            confirmDeliveryApi.confirmDelivery(apiEndpoints.confirmDeliveryUrl.format(transferId), userProvider.companyName, confirmDeliveryRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext { e -> confirmDeliveryErrorHandler.parseError(e) }

    private fun appendThumbnailType(url: String?): String? {
        val toApply = !url.isNullOrEmpty()
        // A null or empty id is returned unchanged. Otherwise an id of 42 becomes documentUrl
        // followed by "42?type=thumbnail".
        return if (!toApply)
            url
        else
            StringBuilder(apiEndpoints.documentUrl)
                    .append(url)
                    .append('?')
                    .append(typeKey)
                    .append('=')
                    .append(thumbnailValue).toString()
    }

}
