/*
 * Calls the asset service API, runs each request on the IO scheduler and delivers results on the
 * Android main thread, converting list responses into repository models. All three fetch methods
 * share one error rule. Failures flagged by isAppInternalException are re-emitted unchanged, and
 * every other failure is replaced by what GenericApiException.parseError returns. The history and
 * open lists differ only in the endpoint they call.
 */
package app.asset.service.remote

import app.asset.service.repository.model.AssetServiceItem
import app.asset.service.repository.model.AssetServiceResponse
import app.asset.service.repository.model.AssetServiceStateItem
import app.asset.service.response.AssetServiceResponseModel
import app.extensions.isAppInternalException
import app.network.exception.GenericApiException
import app.service.details.ServiceDetails
import io.reactivex.internal.operators.single.SingleError
import io.reactivex.Single

class AssetServiceRemoteDataSource(
        private val assetServiceApi: AssetServiceApi
) : AssetServiceDataSource {

    override fun fetchHistoryServices(assetId: Int, params: Map<String, String>): Single<AssetServiceResponse> {
        // The map step sits after observeOn, so the conversion to AssetServiceResponse runs on the
        // main thread, not the IO thread.
        return assetServiceApi.getHistoryServices(assetId, params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .map { serviceModelToRepositoryModel(it) }
                .onErrorResumeNext {
                    // internal errors pass through as they are, all others go through GenericApiException.from
                    if (it.isAppInternalException()) {
                        // SingleError with justCallable hands each subscriber the same throwable
                        // instance that arrived.
                        SingleError<AssetServiceResponse>(io.reactivex.internal.functions.Functions.justCallable(it))
                    } else {
                        SingleError<AssetServiceResponse>(io.reactivex.internal.functions.Functions.justCallable(GenericApiException.parseError(it)))
                    }
                }
    }

    /**
     * Unlike the list calls, the detail response is passed on as ServiceDetails with no
     * conversion, and serviceType becomes the serviceStatus query value.
     */
    override fun fetchServiceDetail(assetId: Int, serviceId: Int, serviceType: String): Single<ServiceDetails> {
        return assetServiceApi.getServiceDetail(assetId, serviceId, serviceType)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .onErrorResumeNext {
                // This uses the same split as the history call: a flagged exception is re-emitted
                // as it is, and anything else is first passed through parseError.
                if (it.isAppInternalException()) {
                    SingleError<ServiceDetails>(io.reactivex.internal.functions.Functions.justCallable(it))
                } else {
                    SingleError<ServiceDetails>(io.reactivex.internal.functions.Functions.justCallable(GenericApiException.parseError(it)))
                }
            }
    }


    /**
     * The pipeline matches fetchHistoryServices apart from the open-services endpoint, and the
     * method reference calls the same converter.
     */
    override fun fetchOpenServices(assetId: Int, params: Map<String, String>): Single<AssetServiceResponse> =
        assetServiceApi.getOpenServices(assetId, params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .map(::serviceModelToRepositoryModel)
                .onErrorResumeNext {
                    if (it.isAppInternalException()) {
                        SingleError<AssetServiceResponse>(io.reactivex.internal.functions.Functions.justCallable(it))
                    } else {
                        SingleError<AssetServiceResponse>(io.reactivex.internal.functions.Functions.justCallable(GenericApiException.parseError(it)))
                    }
                }

    /**
     * Builds a repository response from the API model. A null item list becomes an empty list and
     * a null message becomes an empty string.
     */
    private fun serviceModelToRepositoryModel(model: AssetServiceResponseModel) =
        AssetServiceResponse(
            response = model.response.orEmpty().map {
                // The arguments are positional and must follow AssetServiceItem's constructor
                // order. A missing serviceState, or a missing code or value inside it, turns into
                // an empty string, so the state item is always non-null.
                AssetServiceItem(
                        it.id,
                        it.scheduleDate,
                        it.completionDate,
                        it.serviceName,
                        it.description,
                        it.cost,
                        it.provider,
                        AssetServiceStateItem(
                                it.serviceState?.code ?: "",
                                it.serviceState?.value ?: ""
                        ),
                        it.frequency,
                        it.attachmentCount,
                        it.name,
                        it.associatedFlag,
                        it.totalRecords,
                        it.serviceType,
                        it.serviceInterval,
                        it.servicePeriod,
                        it.serviceAttachmentsCount,
                        it.costCurrency,
                        it.notes,
                        it.source,
                        it.notificationNumber,
                        it.notificationPeriod
                )
            },
            totalRecords = model.totalRecords,
            limit = model.limit,
            offset = model.offset,
            message = model.message ?: ""
        )
}
