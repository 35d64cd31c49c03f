/*
 * Forwards every call unchanged to the injected AlertSyncFailedDao, so callers get the DAO's
 * results, timing and errors without extra handling.
 */
package app.alert.storage2

import app.alert.storage.dao.AlertSyncFailedDao
import com.am.shared.alert.model.storage.dao.records.AlertAssetSyncFailedRecord

class AlertAssetSyncFailedStorage(private val dao: AlertSyncFailedDao): AlertSyncFailedStorage {
    override fun saveAlert(alert: AlertAssetSyncFailedRecord) = dao.saveAlert(alert)
    override fun getAllAlerts() = dao.getAllAlerts()
    override fun countAlerts() = dao.countAlerts();
    override fun deleteAlert(id: Long) = dao.deleteAlert(id)
}
