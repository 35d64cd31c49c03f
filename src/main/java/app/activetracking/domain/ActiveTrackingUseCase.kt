/*
 * Declares two tracking queries, each keyed by a tracking id and emitting one result or an error.
 */
package app.activetracking.domain

import app.tracking.model.GatewayTracking
import app.tracking.model.TrackingPayloads
import io.reactivex.Single

interface ActiveTrackingUseCase {
     fun getTrackingPayloads(trackingId: Int): Single<TrackingPayloads>
     fun getTrackingGateways(trackingId: Int): Single<GatewayTracking>
}
