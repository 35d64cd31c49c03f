/*
 * Fetches tracking payloads and gateway tracking data for a tracking id and converts the raw
 * responses into domain models. Each call formats an endpoint template with the id and sends
 * userProvider.companyName as the Authorization header. The request runs on the io scheduler and
 * its result is delivered on the Android main thread. Because map comes after observeOn,
 * conversions such as timestamp parsing also run on the main thread. Gateway sections from both
 * lists go through one private converter.
 */
package activetracking.service

import activetracking.endpoints.ActiveTrackingApiEndpoints
import activetracking.model.datamodel.GatewayModel
import activetracking.model.datamodel.GatewaySectionModel
import activetracking.model.datamodel.GatewayTrackingModel
import activetracking.model.datamodel.PositionModel
import activetracking.model.datamodel.TrackingPayloadsModel
import activetracking.datamodel.GatewaySectionResponse
import activetracking.datamodel.GatewayTrackingResponse
import activetracking.datamodel.TrackingPayloadsResponse
import app.extensions.utcToLocalDate
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import h.b.c.a0.provider.UserProviderApi

class ActiveTrackingService(
        private val activeTrackingApi: ActiveTrackingApi,
        private val activeTrackingApiEndpoints: ActiveTrackingApiEndpoints,
        private val userProvider: UserProviderApi) : TrackingService {
    override fun getTrackingPayloads(trackingId: Int): Single<TrackingPayloadsModel> {
        val trackingPayloadsUrl: String = activeTrackingApiEndpoints.trackingPayloadsUrl
        // String.format puts trackingId into the template's placeholder; for example, a %d
        // placeholder with id 42 yields 42 in the path.
        val formattedTrackingUrl = trackingPayloadsUrl.format(trackingId)
        // subscribeOn moves the request to the io pool, and observeOn hands the result and the map
        // below to the main thread.
        return activeTrackingApi.getTrackingPayloads(formattedTrackingUrl, userProvider.companyName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { response: TrackingPayloadsResponse ->
                    TrackingPayloadsModel(
                            response.deviceId,
                            response.serviceProviderCode,
                            response.battery,
                            response.scanTimestamp.utcToLocalDate(inputFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"),
                            response.temperature,
                            PositionModel(
                                    response.position.longitude,
                                    response.position.latitude,
                                    response.position.accuracy,
                                    response.position.provider,
                                    response.position.altitude)
                    )
                }
    }

    override fun getTrackingGateways(trackingId: Int): Single<GatewayTrackingModel> {
        val gatewayTrackingUrl: String = activeTrackingApiEndpoints.gatewayTrackingUrl
        val formattedGatewayTrackingUrl = gatewayTrackingUrl.format(trackingId)
        // Same threading as the payload call, so the section conversion below also runs on the
        // main thread.
        return activeTrackingApi.getTrackingGateways(formattedGatewayTrackingUrl, userProvider.companyName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { response: GatewayTrackingResponse ->
                    GatewayTrackingModel(
                            response.id,
                            response.isCurrentlyTracked,
                            response.locations?.map { it.toTrackingSection() } as ArrayList<GatewaySectionModel>?,
                            response.storageAssets?.map { it.toTrackingSection() } as ArrayList<GatewaySectionModel>?
                    )
                }
    }

    /**
     * Converts one section: a null name becomes an empty string, and a null gateway list stays
     * null instead of becoming empty.
     */
    private fun GatewaySectionResponse.toTrackingSection() =
            GatewaySectionModel(
                    id,
                    name.orEmpty(),
                    gateways?.map {
                        // Each gateway keeps its id and gets an empty name when none is sent. Both
                        // timestamps are converted from UTC strings with six fractional-second
                        // digits.
                        GatewayModel(
                                it.id,
                                it.name.orEmpty(),
                                it.iotTimeStamp.utcToLocalDate(inputFormat = "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'"),
                                it.updatedOn.utcToLocalDate(inputFormat = "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'")
                        )
                    }
            )
}
