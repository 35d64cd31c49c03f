package app.worker.domain

import app.worker.repository.datamodel.WorkerItem
import app.worker.repository.datamodel.Workers
import z.b.b
import z.b.t

interface WorkerRepository {
    fun getWorkerItems(): t<List<WorkerItem>>

    /**
     * isAssetReload defaults to false, and WorkerInteractor never sets it.
     */
    fun searchWorkers(query: String,
                      pageIndex: Int,
                      pageSize: Int,
                      isVaultReload:Boolean,
                      isAssetReload:Boolean = false): t<Workers>

    fun submitWorkerItem(userItem: WorkerItem):b

    /**
     * WorkerUseCases does not expose this method.
     */
    fun clearWorkerCache():b
}
