/*
 * Contract for counting, listing and deleting asset-sync-failure records, deleting by Long id.
 */
package app.alert.domain

import app.alert.datamodel.AssetSyncFailed
import io.reactivex.Completable
import io.reactivex.Single

interface AlertAssetSyncFailed {

    fun deleteAlert(id:Long):Completable
    fun getFailedCount(): Single<Int>
    fun getFailedAlerts(): Single<List<AssetSyncFailed>>
}
