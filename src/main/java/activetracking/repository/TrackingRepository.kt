/*
 * Repository contract that returns tracking payloads and gateway data for a tracking id as RxJava
 * Singles of domain models.
 */
package activetracking.repository

import activetracking.model.datamodel.GatewayTrackingModel
import activetracking.model.datamodel.TrackingPayloadsModel
import io.reactivex.Single

interface TrackingRepository {
    fun getTrackingPayloads(trackingId: Int) : Single<TrackingPayloadsModel>
    fun getTrackingGateways(trackingId: Int) : Single<GatewayTrackingModel>
}
