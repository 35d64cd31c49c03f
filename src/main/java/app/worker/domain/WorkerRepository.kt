/*
 * Contract for loading, paging through, submitting and clearing worker data, returned as RxJava
 * Single and Completable values.
 */
package app.worker.domain

import app.worker.repository.datamodel.WorkerItem
import app.worker.repository.datamodel.Workers
import io.reactivex.Completable
import io.reactivex.Single

interface WorkerRepository {
    fun getWorkerItems(): Single<List<WorkerItem>>

    fun searchWorkers(query: String,
                      pageIndex: Int,
                      pageSize: Int,
                      isVaultReload:Boolean,
                      isAssetReload:Boolean = false): Single<Workers>

    fun submitWorkerItem(userItem: WorkerItem):Completable

    fun clearWorkerCache():Completable
}
