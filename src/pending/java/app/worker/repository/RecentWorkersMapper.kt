package app.worker.repository

import app.worker.repository.datamodel.WorkerItem
import app.worker.repository.datamodel.toRecentWorkerItems
import com.am.shared.worker.model.storage.records.RecentWorkerRecord
import z.b.b0.g

/**
 * Delegates to toRecentWorkerItems so stored records get the same field defaults as every other
 * caller of that conversion.
 */
object RecentWorkersMapper : g<List<RecentWorkerRecord>, List<WorkerItem>> {
    override fun a(input: List<RecentWorkerRecord>): List<WorkerItem> {
        return input.toRecentWorkerItems()
    }
}
