package app.worker.domain

import app.worker.repository.datamodel.WorkerItem
import app.worker.repository.datamodel.Workers
import z.b.b
import z.b.t

interface WorkerUseCases {
    fun getWorkerItems(): t<List<WorkerItem>>
    /**
     * Plain search; WorkerInteractor sends isVaultReload false.
     */
    fun searchWorkers(query: String,
                      pageIndex: Int,
                      pageSize: Int): t<Workers>

    /**
     * Same arguments as searchWorkers; WorkerInteractor differs only by sending isVaultReload
     * true.
     */
    fun searchWorkersRefresh(query: String,
                             pageIndex: Int,
                             pageSize: Int): t<Workers>

    fun submitWorkerItem(workerItem:WorkerItem):b
}
