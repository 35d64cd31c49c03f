/*
 * Repository that forwards both calls unchanged to the TrackingService it is given, so its Singles
 * keep that service's threading and mapping.
 */
package activetracking.repository

import activetracking.service.TrackingService

class ActiveTrackingRepository(private val activeTrackingService: TrackingService) : TrackingRepository {
    override fun getTrackingPayloads(trackingId: Int) =
            activeTrackingService.getTrackingPayloads(trackingId)

    override fun getTrackingGateways(trackingId: Int) =
            activeTrackingService.getTrackingGateways(trackingId)
}
