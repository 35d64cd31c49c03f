package app.cart.menu

import app.lanvimex.domain.LanviMexUseCase
import io.reactivex.Single

/**
 * Both operations delegate to the asset-tracking use case; saving goes through its permission
 * request.
 */
class TrackingRepositoryImpl constructor(
    private val lanviMexInteractor: LanviMexUseCase
) : TrackingRepository {
    override fun saveTrackingPermission(trackingPermission: String): io.reactivex.Completable {
        return lanviMexInteractor.requestPermission(trackingPermission)
    }

    override fun observeTrackingPermission(): Single<String> {
        return lanviMexInteractor.observeToken()
    }
}
