package app.worker.dao

import com.am.shared.worker.model.storage.records.RecentWorkerRecord
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The recently picked workers, newest first.
 */
interface RecentWorkerDaoApi {
    fun save(recentWorkerRecord: RecentWorkerRecord): Completable

    fun clear(): Completable

    fun get(): Single<List<RecentWorkerRecord>>

    fun delete(workerIdList: List<Int>): Single<Boolean>
}
