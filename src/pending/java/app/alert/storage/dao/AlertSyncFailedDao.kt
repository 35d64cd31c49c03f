package app.alert.storage.dao

import com.am.shared.alert.model.storage.dao.records.AlertAssetSyncFailedRecord
import z.b.t

/**
 * Record store for sync-failed alerts; deleteAlert takes the record's Long id.
 */
interface AlertSyncFailedDao {
    fun saveAlert(alert: AlertAssetSyncFailedRecord): z.b.b
    fun getAllAlerts(): t<List<AlertAssetSyncFailedRecord>>
    fun countAlerts(): t<Int>
    fun deleteAlert(id: Long): z.b.b
}
