/*
 * Contract for saving the tracking permission string and reading the stored value back.
 */
package app.cart.menu

import io.reactivex.Single

interface TrackingRepository {
    fun saveTrackingPermission(permission: String): io.reactivex.Completable

    fun observeTrackingPermission(): Single<String>
}
