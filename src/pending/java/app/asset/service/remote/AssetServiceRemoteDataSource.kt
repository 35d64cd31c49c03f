package app.asset.service.remote

import app.asset.service.repository.model.AssetServiceItem
import app.asset.service.repository.model.AssetServiceResponse
import app.asset.service.repository.model.AssetServiceStateItem
import app.asset.service.response.AssetServiceResponseModel
import app.extensions.isAppInternalException
import app.network.exception.GenericApiException
import app.service.details.ServiceDetails
import z.b.c0.e.d.h_2
import z.b.t

/**
 * The three fetches share the same error rule. Only the two list calls convert the response model
 * into repository types.
 */
class AssetServiceRemoteDataSource(
        private val assetServiceApi: AssetServiceApi
) : AssetServiceDataSource {

    /**
     * Item order from the response is kept by the mapping step.
     */
    override fun fetchHistoryServices(assetId: Int, params: Map<String, String>): t<AssetServiceResponse> {
        return assetServiceApi.getHistoryServices(assetId, params)
                .p(z.b.h0.a.c)
                .k(z.b.y.a.a.a())
                .j { serviceModelToRepositoryModel(it) }
                .m {
                    // internal errors pass through as they are, all others go through GenericApiException.from
                    if (isAppInternalException(it)) {
                        // The internal exception is wrapped unchanged, so its original type
                        // reaches callers.
                        h_2<AssetServiceResponse>(z.b.c0.b.a.h_2<Any, Throwable>(it))
                    } else {
                        // Any other error is converted by GenericApiException.from before it is
                        // wrapped.
                        h_2<AssetServiceResponse>(z.b.c0.b.a.h_2<Any, Throwable>(GenericApiException.from(it)))
                    }
                }
    }

    /**
     * There is no mapping step here. ServiceDetails is returned as the API yields it, and only
     * errors are reshaped.
     */
    override fun fetchServiceDetail(assetId: Int, serviceId: Int, serviceType: String): t<ServiceDetails> {
        return assetServiceApi.getServiceDetail(assetId, serviceId, serviceType)
            .p(z.b.h0.a.c)
            .k(z.b.y.a.a.a())
            .m {
                if (isAppInternalException(it)) {
                    h_2<ServiceDetails>(z.b.c0.b.a.h_2<Any, Throwable>(it))
                } else {
                    h_2<ServiceDetails>(z.b.c0.b.a.h_2<Any, Throwable>(GenericApiException.from(it)))
                }
            }
    }


    /**
     * This has the same chain as fetchHistoryServices but targets the open-services endpoint.
     */
    override fun fetchOpenServices(assetId: Int, params: Map<String, String>): t<AssetServiceResponse> =
        assetServiceApi.getOpenServices(assetId, params)
                .p(z.b.h0.a.c)
                .k(z.b.y.a.a.a())
                .j(::serviceModelToRepositoryModel)
                .m {
                    if (isAppInternalException(it)) {
                        h_2<AssetServiceResponse>(z.b.c0.b.a.h_2<Any, Throwable>(it))
                    } else {
                        h_2<AssetServiceResponse>(z.b.c0.b.a.h_2<Any, Throwable>(GenericApiException.from(it)))
                    }
                }

    /**
     * Each item maps one to one in the same order, and an empty response gives an empty list. A
     * null message becomes "", and a null serviceState becomes empty code and value.
     */
    private fun serviceModelToRepositoryModel(model: AssetServiceResponseModel) =
        AssetServiceResponse(
            response = model.response.map {
                // The arguments are positional and must follow AssetServiceItem's constructor
                // order. Neighbouring fields share String? or Int? types, so a swap such as
                // scheduleDate with completionDate still compiles.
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
