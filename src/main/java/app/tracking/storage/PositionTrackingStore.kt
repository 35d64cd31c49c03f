/*
 * Storage contract: a synchronous save and read of the flag, plus a reactive save and read of the
 * permission-dialog answer.
 */
package app.tracking.storage

import io.reactivex.Completable
import io.reactivex.Single

interface PositionTrackingStore {
    fun savePositionTrackingEnabled(trackingEnabled: Boolean)

    fun isTrackingEnabled(): Boolean

    fun saveTrackingPermissionDialogResponse(userPermission: String): Completable

    fun getPermission(): Single<String>
}
