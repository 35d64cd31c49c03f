/*
 * Storage-layer contract with the same methods as AlertSyncFailedDao, so callers can depend on it
 * instead of the DAO.
 */
package app.alert.storage2

import com.am.shared.alert.model.storage.dao.records.AlertAssetSyncFailedRecord
import io.reactivex.Single

interface AlertSyncFailedStorage {
    fun saveAlert(alert: AlertAssetSyncFailedRecord): io.reactivex.Completable
    fun getAllAlerts(): Single<List<AlertAssetSyncFailedRecord>>
    fun countAlerts(): Single<Int>
    fun deleteAlert(id: Long): io.reactivex.Completable
}
