/*
 * Service contract that the repository delegates to; it maps a tracking id to payload or gateway
 * domain models as Singles.
 */
package activetracking.service

import activetracking.model.datamodel.GatewayTrackingModel
import activetracking.model.datamodel.TrackingPayloadsModel
import io.reactivex.Single

interface TrackingService {
    fun getTrackingPayloads(trackingId: Int) : Single<TrackingPayloadsModel>
    fun getTrackingGateways(trackingId: Int) : Single<GatewayTrackingModel>
}
