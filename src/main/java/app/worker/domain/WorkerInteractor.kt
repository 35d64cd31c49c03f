/*
 * Implements the worker use cases by passing each call to a WorkerRepository that Dagger injects
 * while the interactor is built. The init block builds a component from three modules that share
 * the constructor's Context, then injects this instance, so workerRepository is set before any
 * method can run. The two search methods differ only in the isVaultReload flag they pass.
 */
package app.worker.domain

import android.content.Context
import app.worker.di.WorkerComponent as DaggerWorkerDiComponent
import app.worker.di.WorkerEnvironmentModule
import app.worker.di.WorkerModule
import app.worker.di.WorkerNetworkModule
import app.worker.repository.datamodel.WorkerItem
import app.worker.repository.datamodel.Workers
import javax.inject.Inject
import io.reactivex.Completable
import io.reactivex.Single

class WorkerInteractor @Inject constructor(context: Context) : WorkerUseCases {

    @Inject
    lateinit var workerRepository: WorkerRepository

    init {
        DaggerWorkerDiComponent.builder()
                .workerModule(WorkerModule(context))
                .workerEnvironmentModule(WorkerEnvironmentModule(context))
                .workerNetworkModule(WorkerNetworkModule(context))
                .build()
                .inject(this)
    }

    override fun getWorkerItems(): Single<List<WorkerItem>> {
        return workerRepository.getWorkerItems()
    }
    override fun searchWorkers(query: String, pageIndex: Int, pageSize: Int): Single<Workers> {
        // isAssetReload keeps its default of false.
        return workerRepository.searchWorkers(query, pageIndex, pageSize, isVaultReload = false)
    }
    override fun searchWorkersRefresh(query: String, pageIndex: Int, pageSize: Int): Single<Workers> {
        return workerRepository.searchWorkers(query, pageIndex, pageSize, isVaultReload = true)
    }

    override fun submitWorkerItem(workerItem: WorkerItem): Completable {
        return workerRepository.submitWorkerItem(workerItem)
    }


}
