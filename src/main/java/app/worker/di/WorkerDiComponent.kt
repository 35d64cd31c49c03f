/*
 * Dagger singleton component built from the worker, network and environment modules; it injects
 * the fields of a WorkerInteractor.
 */
package app.worker.di

import app.worker.domain.WorkerInteractor
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [
    WorkerModule::class,
    WorkerNetworkModule::class,
    WorkerEnvironmentModule::class]
)
interface WorkerDiComponent {

    fun inject(interactor: WorkerInteractor)

}
