package app.cart.menu

import app.lanvimex.domain.LanviMexUseCase
import z.b.t

/**
 * Both operations delegate to the asset-tracking use case; saving goes through its permission
 * request.
 */
class TrackingRepositoryImpl constructor(
    private val lanviMexInteractor: LanviMexUseCase
) : TrackingRepository {
    override fun saveTrackingPermission(trackingPermission: String): z.b.b {
        return lanviMexInteractor.requestPermission(trackingPermission)
    }

    override fun observeTrackingPermission(): t<String> {
        return lanviMexInteractor.observeToken()
    }
}
