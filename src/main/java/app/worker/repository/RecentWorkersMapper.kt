/*
 * Converts recent worker records to worker items for an RxJava map step by passing the whole list
 * to the shared list conversion.
 */
package app.worker.repository

import app.worker.repository.datamodel.WorkerItem
import app.worker.repository.datamodel.toRecentWorkerItems
import com.am.shared.worker.model.storage.records.RecentWorkerRecord
import io.reactivex.functions.Function

object RecentWorkersMapper : Function<List<RecentWorkerRecord>, List<WorkerItem>> {
    override fun apply(input: List<RecentWorkerRecord>): List<WorkerItem> {
        return input.toRecentWorkerItems()
    }
}
