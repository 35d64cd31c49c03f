/*
 * Operations the domain layer offers: list worker items, search paged workers normally or with a
 * refresh, and submit one item.
 */
package app.worker.domain

import app.worker.repository.datamodel.WorkerItem
import app.worker.repository.datamodel.Workers
import io.reactivex.Completable
import io.reactivex.Single

interface WorkerUseCases {
    fun getWorkerItems(): Single<List<WorkerItem>>
    fun searchWorkers(query: String,
                      pageIndex: Int,
                      pageSize: Int): Single<Workers>

    /**
     * Same parameters as searchWorkers. WorkerInteractor's version differs only by setting
     * isVaultReload to true.
     */
    fun searchWorkersRefresh(query: String,
                             pageIndex: Int,
                             pageSize: Int): Single<Workers>

    fun submitWorkerItem(workerItem:WorkerItem):Completable
}
