/*
 * Implements the transfer data source on top of the Retrofit API, building each request URL from
 * the endpoint holder and sending the user provider's companyName as the Authorization value.
 * Network calls subscribe on the IO scheduler and deliver on the Android main thread, so the
 * mapping and error handling after observeOn run on the main thread. Submission turns a response
 * that is not fully accepted, or an HTTP error body, into a TransferFailedResponseException built
 * by buildResponse. History retrieval maps the raw response into domain models, filling absent
 * text with empty strings, and routes non-internal errors through GenericApiException.parseError.
 */
package transfer.model.service

import app.extensions.isAppInternalException
import app.extensions.utcToLocalDate
import app.network.exception.GenericApiException
import h.b.c.a0.provider.UserProviderApi
import app.transfer.endpoints.TransferApiEndpoints
import app.transfer.datamodel.SubmitTransferInvalidResponse
import app.transfer.datamodel.SubmitTransferRequest
import app.transfer.datamodel.SubmitTransferResponse
import app.transfer.datamodel.TransferErrors
import app.transfer.datamodel.TransferFailedResponseException
import app.transfer.model.EntityModel
import app.transfer.model.LocationEntityModel
import app.transfer.model.TransferHistory
import app.transfer.model.TransferHistoryDetail
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException

public class TransferAssetService(
        private var userProvider: UserProviderApi,
        private val transferAssetApi: TransferAssetApi,
        private val apiEndpoints: TransferApiEndpoints
) : TransferAssetDataSource {

    /**
     * Submit a transfer request
     *
     * @return returns a wrapper model if successful, else throw TransferFailedResponseException exception and map message to:
     * Invalid response: TransferFailedResponseException.invalidResponse?
     * Valid response: TransferFailedResponseException.validResponse?
     * Error response: TransferFailedResponseException.error.
     */
    override fun submitRequest(submitTransferRequest: SubmitTransferRequest): Single<SubmitTransferResponse> {
        val url = apiEndpoints.submitTransferUrl
        val token = userProvider.companyName
        return transferAssetApi.submitRequest(url, token, submitTransferRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap {
                    // A response counts as success only when it has a non-zero transferId and no
                    // invalid entries. For example, transferId 42 with invalidResponse null passes
                    // through, while transferId 0 fails with both lists attached. That error then
                    // reaches onErrorResumeNext below and is re-emitted as is unless it is an
                    // HttpException.
                    if (it.transferId != 0 && it.invalidResponse == null) Single.just(it)
                    else Single.error(buildResponse(invalidResponses = it.invalidResponse, validResponses = it.validResponse))
                }
                .onErrorResumeNext {
                    // Errors the app classifies as internal are passed on untouched. Only
                    // HttpException gets its body parsed, and every other error is re-emitted
                    // unchanged.
                    return@onErrorResumeNext if (it.isAppInternalException()) Single.error(it)
                        else when (it) {
                            is HttpException -> {
                                try {
                                    val gson = Gson()
                                    // The error body can be read only once. A null body makes Gson
                                    // return null, which yields an exception with null errors.
                                    val errorModel = gson.fromJson<TransferErrors>(it.response()?.errorBody()?.string(), TransferErrors::class.java)
                                    Single.error(buildResponse(errorModel))
                                } catch (e: Exception) {
                                    // If the body is not valid TransferErrors JSON, the original
                                    // HttpException is propagated instead of a mapped one.
                                    Single.error(it)
                                }
                            }
                            else -> Single.error(it)
                        }
                }
    }

    /**
     * Only the errors list is taken from TransferErrors. Every argument defaults to null, so each
     * caller fills in just the parts it has.
     */
    fun buildResponse(
            transferErrors: TransferErrors? = null,
            invalidResponses: List<SubmitTransferInvalidResponse>? = null,
            validResponses: List<Any>? = null
    ) = TransferFailedResponseException(transferErrors?.errors, invalidResponses, validResponses)

    /**
     * Retrieve a transfer history for an asset.
     */
    override fun getTransferHistoryForAsset(assetId: Int): Single<TransferHistoryDetail> {
        // The asset id is placed between the base history URL and its suffix. For example, asset
        // 15 yields transferHistoryUrl + "15" + transferHistorySuffix.
        val url = apiEndpoints.transferHistoryUrl + assetId + apiEndpoints.transferHistorySuffix
        val token = userProvider.companyName
        return transferAssetApi.getTransferHistory(url, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // A missing response list becomes an empty history. The paging fields are
                    // copied as received, and a null message becomes an empty string.
                    TransferHistoryDetail(
                            transferHistoryList = it.response.orEmpty().map {
                                // Location ids fall back to 0 when details are missing, while
                                // worker and user ids stay nullable. Worker, location and
                                // transferBy models are always created, but storage asset models
                                // are null when their details are absent.
                                TransferHistory(
                                        transferId = it.transferId,
                                        transferDate = it.transferDate.utcToLocalDate("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'"),
                                        applicationType = it.applicationType.orEmpty(),
                                        transferType = it.transferType.orEmpty(),
                                        notes = it.notes,
                                        taskCode = it.taskCode.orEmpty(),
                                        toWorkerDetails = EntityModel(it.toWorkerDetails?.workerId, it.toWorkerDetails?.workerName.orEmpty()),
                                        fromWorkerDetails = EntityModel(it.fromWorkerDetails?.workerId, it.fromWorkerDetails?.workerName.orEmpty()),
                                        toLocationDetails = LocationEntityModel(it.toLocationDetails?.locationId ?: 0, it.toLocationDetails?.locationName.orEmpty()),
                                        fromLocationDetails = LocationEntityModel(it.fromLocationDetails?.locationId ?: 0, it.fromLocationDetails?.locationName.orEmpty()),
                                        transferByDetails = EntityModel(it.transferByDetails?.userId, it.transferByDetails?.userName),
                                        toStorageAssetDetails = it.toStorageAssetDetails?.let { models -> EntityModel(models.assetId, models.assetName) },
                                        fromStorageAssetDetails = it.fromStorageAssetDetails?.let { models -> EntityModel(models.assetId, models.assetName) }
                                )
                            },
                            totalRecords = it.totalRecords,
                            limit = it.limit,
                            offset = it.offset,
                            message = it.message.orEmpty()
                    )
                }
                .onErrorResumeNext {
                    // Make an effort to map errors to their appropriate use case.
                    when {
                        // Internal exceptions pass through unchanged. All other errors are
                        // converted by GenericApiException.parseError.
                        it.isAppInternalException() -> Single.error(it)
                        else -> Single.error(GenericApiException.parseError(it))
                    }
                }
    }
}
