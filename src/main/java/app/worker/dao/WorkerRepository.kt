/*
 * Defines worker storage: a full synchronous read, a paged and filtered read emitted as a Single,
 * and save and clear operations returned as Completable.
 */
package app.worker.dao

import app.worker.records.WorkersRecordList
import com.am.shared.worker.model.storage.records.WorkerRecord
import io.reactivex.Completable
import io.reactivex.Single

interface WorkerRepository {
    fun getWorkers(): List<WorkerRecord>
    fun save(workersRecordList: List<WorkerRecord>): Completable
    fun clear(): Completable
    fun getWorkers(offset: Int, limit: Int, query: String?,requireEmail : Boolean): Single<WorkersRecordList>

}
