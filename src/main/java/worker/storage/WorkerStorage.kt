/*
 * Combines the recent-worker store and the full worker repository behind one storage interface,
 * mostly by forwarding each call to one of them. Recent entries are reconciled against the stored
 * workers: the recent list is read, ids missing from the repository are deleted, and the list is
 * read again, each step chained with flatMap so it starts only after the previous one succeeds.
 */
package worker.storage

import app.worker.dao.RecentWorkerDaoApi
import app.worker.dao.WorkerRepository
import app.worker.records.WorkersRecordList
import com.am.shared.worker.model.storage.records.RecentWorkerRecord
import com.am.shared.worker.model.storage.records.WorkerRecord
import io.reactivex.Completable
import io.reactivex.Single

class WorkerStorage(
    private val recentWorkerDAO: RecentWorkerDaoApi,
    private val workerDAO: WorkerRepository
) : WorkerStorageApi {
    override fun saveRecentWorker(recentWorkerRecord: RecentWorkerRecord): Completable {
        return recentWorkerDAO.save(recentWorkerRecord)
    }

    override fun getRecentWorkers(): Single<List<RecentWorkerRecord>> {
        return recentWorkerDAO.get()
    }

    override fun saveWorkers(workersRecordList: List<WorkerRecord>): Completable {
        return workerDAO.save(workersRecordList)
    }

    override fun clearAll(): Completable {
        // andThen starts the worker clear only after the recent clear completes; an error in the
        // first skips the second.
        return recentWorkerDAO.clear().andThen(workerDAO.clear())
    }

    override fun getWorkerPage(
        offset: Int,
        limit: Int,
        searchText: String?,
        isUser: Boolean
    ): Single<WorkersRecordList> {
        // isUser is passed on as requireEmail in the repository query.
        return workerDAO.getWorkers(
            offset = offset,
            limit = limit,
            query = searchText,
            requireEmail = isUser
        )
    }

    override fun deleteRecentWorkers(workerIds: List<Int>): Single<Boolean> {
        return recentWorkerDAO.delete(workerIdList = workerIds)
    }

    // Removes recent entries whose worker is no longer stored, then reloads the recent list.
    override fun validateAndGetRecentWorker(): Single<List<RecentWorkerRecord>> {
        return getRecentWorkers().flatMap {
            val recentWorkerRecords: List<RecentWorkerRecord> = it
            val recentWorkerIdsToRemove = mutableListOf<Int>()
            // Loaded once before the loop so every recent record is checked against the same list.
            val workers = workerDAO.getWorkers()

            if (recentWorkerRecords.isNotEmpty()) {
                recentWorkerRecords.forEach { recentRecord ->
                    val isWorkerInDb = workers.any {
                        it.workerId == recentRecord.workerId
                    }

                    if (!isWorkerInDb) {
                        // Records with a null workerId are skipped and never deleted.
                        recentRecord.workerId?.toInt()?.let {
                            recentWorkerIdsToRemove.add(it)
                        }
                    }
                }
            }

            // The delete runs even when nothing needs removing; its Boolean is ignored by the next
            // step.
            return@flatMap deleteRecentWorkers(workerIds = recentWorkerIdsToRemove)
        }.flatMap {
            return@flatMap getRecentWorkers()
        }
    }
}
