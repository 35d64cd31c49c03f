/*
 * Contract for saving, listing, counting and deleting sync-failed alert records, with writes as
 * Completable and reads as Single.
 */
package app.alert.storage.dao

import com.am.shared.alert.model.storage.dao.records.AlertAssetSyncFailedRecord
import io.reactivex.Single

interface AlertSyncFailedDao {
    fun saveAlert(alert: AlertAssetSyncFailedRecord): io.reactivex.Completable
    fun getAllAlerts(): Single<List<AlertAssetSyncFailedRecord>>
    fun countAlerts(): Single<Int>
    fun deleteAlert(id: Long): io.reactivex.Completable
}
