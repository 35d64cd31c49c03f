/*
 * Contract for storing recent worker records, each operation returned as an RxJava Completable or
 * Single.
 */
package app.worker.dao

import com.am.shared.worker.model.storage.records.RecentWorkerRecord
import io.reactivex.Completable
import io.reactivex.Single

interface RecentWorkerDaoApi {
    fun save(recentWorkerRecord: RecentWorkerRecord): Completable
    fun get(): Single<List<RecentWorkerRecord>>
    fun delete(workerIdList: List<Int>): Single<Boolean>
    fun clear(): Completable
}
