/*
 * Storage contract covering two sets of worker records, the recent list and the full worker list,
 * with paged, searchable reads of the latter and one clear for both; each call returns an RxJava
 * Completable or Single rather than a plain value.
 */
package worker.storage

import app.worker.records.WorkersRecordList
import com.am.shared.worker.model.storage.records.RecentWorkerRecord
import com.am.shared.worker.model.storage.records.WorkerRecord
import io.reactivex.Completable
import io.reactivex.Single

interface WorkerStorageApi {
    fun saveRecentWorker(recentWorkerRecord: RecentWorkerRecord): Completable
    fun getRecentWorkers(): Single<List<RecentWorkerRecord>>
    fun saveWorkers(workersRecordList: List<WorkerRecord>): Completable
    fun clearAll(): Completable
    fun getWorkerPage(
        offset: Int,
        limit: Int,
        searchText: String?,
        isUser: Boolean
    ): Single<WorkersRecordList>
    fun deleteRecentWorkers(workerIds: List<Int>): Single<Boolean>
    fun validateAndGetRecentWorker(): Single<List<RecentWorkerRecord>>
}
