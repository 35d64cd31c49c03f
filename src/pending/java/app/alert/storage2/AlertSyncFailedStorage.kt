package app.alert.storage2

import com.am.shared.alert.model.storage.dao.records.AlertAssetSyncFailedRecord
import z.b.t

/**
 * Storage contract for AlertAssetSyncFailedRecord rows, mirroring AlertSyncFailedDao.
 */
interface AlertSyncFailedStorage {
    fun saveAlert(alert: AlertAssetSyncFailedRecord): z.b.b
    fun getAllAlerts(): t<List<AlertAssetSyncFailedRecord>>
    fun countAlerts(): t<Int>
    fun deleteAlert(id: Long): z.b.b
}
