/*
 * Reactive contract for the tracking status and the stored permission-dialog answer.
 */
package app.tracking.repo

import io.reactivex.Completable
import io.reactivex.Single

interface PositionTrackingRepository {
    fun isPositionTrackingEnabled(): Single<Boolean>

    fun savePermission(userPermission: String): Completable

    fun getPermission(): Single<String>
}
