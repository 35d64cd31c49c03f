package app.lanvimex.domain

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Asset tracking operations; each result comes back as an Rx source that delivers on subscription.
 */
interface PositionTrackingUseCase {
    /**
     * Observes whether asset tracking is enabled
     */
    fun observePositionTracking(): Single<Boolean>

    /**
     * Saves the user's permission response for asset tracking
     * @param userPermission - the user's permission response
     */
    fun requestPermission(userPermission: String): Completable

    /**
     * Observes the token used for tracking
     */
    fun observeToken(): Single<String>
}
