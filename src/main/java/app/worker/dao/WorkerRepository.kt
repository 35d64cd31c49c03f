package app.worker.dao

import app.worker.records.WorkersRecordList
import com.am.shared.worker.model.storage.records.WorkerRecord
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The stored workers: read all, search a page by name or email, save, clear.
 */
interface WorkerRepository {
    fun getWorkers(): List<WorkerRecord>

    fun getWorkers(offset: Int, limit: Int, query: String?, requireEmail: Boolean): Single<WorkersRecordList>

    fun save(workersRecordList: List<WorkerRecord>): Completable

    fun clear(): Completable
}
