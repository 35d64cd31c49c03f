/*
 * Delegates tracking permission storage to the position tracking use case: saving passes the given
 * string to its requestPermission, and reading returns its observeToken Single unchanged.
 */
package app.cart.menu

import app.lanvimex.domain.PositionTrackingUseCase
import io.reactivex.Single

class TrackingRepositoryImpl constructor(
    private val positionTrackingInteractor: PositionTrackingUseCase
) : TrackingRepository {
    override fun saveTrackingPermission(trackingPermission: String): io.reactivex.Completable {
        return positionTrackingInteractor.requestPermission(trackingPermission)
    }

    override fun observeTrackingPermission(): Single<String> {
        return positionTrackingInteractor.observeToken()
    }
}
