/*
 * Serves worker data by combining the remote WorkerService with the local WorkerStorageApi, both
 * injected by a Dagger component built in the constructor. Recent workers are read from storage,
 * checked against the server, pruned, and read again; worker searches go to the server and can
 * write their results to storage. When a network call fails with NoNetworkConnectivityException,
 * both flows can fall back to stored data. All results are returned as RxJava Single or
 * Completable streams.
 */
package app.worker.repository

import android.content.Context
import app.exceptions.NoNetworkConnectivityException
import app.exceptions.NoRecentSelectedIdException
import app.worker.di.WorkerComponent as DaggerWorkerComponent
import app.worker.di.WorkerEnvironmentModule
import app.worker.di.WorkerModule
import app.worker.di.WorkerNetworkModule
import app.worker.domain.WorkerRepository
import app.worker.repository.datamodel.WorkerItem
import app.worker.repository.datamodel.Workers
import app.worker.repository.datamodel.onlyNotExist
import app.worker.repository.datamodel.toRecentWorkerItems
import app.worker.repository.datamodel.toRecords
import app.worker.repository.datamodel.toWorkerIdsString
import app.worker.repository.datamodel.toWorkers
import app.worker.service.WorkerService
import worker.storage.WorkerStorageApi
import com.am.shared.worker.model.storage.records.RecentWorkerRecord
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

internal class WorkerRepositoryImpl(
        context: Context
) : WorkerRepository {

    /**
     * Set by inject(this) in the init block, so it is ready once the constructor returns; reading
     * it before injection would throw.
     */
    @Inject
    lateinit var workerService: WorkerService

    @Inject
    lateinit var workerStorage: WorkerStorageApi

    init {
        // Builds a component from the given context for this instance and injects both fields into
        // it.
        DaggerWorkerComponent.builder()
                .workerModule(WorkerModule(context))
                .workerEnvironmentModule(WorkerEnvironmentModule(context))
                .workerNetworkModule(WorkerNetworkModule(context))
                .build()
                .inject(this)
    }

    override fun getWorkerItems(): Single<List<WorkerItem>> {
        // Chains four steps: read the stored recent workers, ask the server for their status using
        // a joined id string, delete the entries onlyNotExist picks out, then read storage again
        // so the result reflects the deletion.
        return workerStorage.getRecentWorkers()
                .flatMap { workerService.getRecentWorkersStatus(it.toWorkerIdsString()) }
                .flatMap {
                    getStorage().deleteRecentWorkers(it.onlyNotExist())
                }
                .flatMap {
                    getStorage().getRecentWorkers()
                }
                .flatMap { Single.just(it.toRecentWorkerItems()) }

                //If Network connectivity not present , get the list from storage
                .onErrorResumeNext {
                    // Without network, the stored list is validated and mapped instead;
                    // NoRecentSelectedIdException yields an empty list, and any other error is
                    // passed on unchanged.
                    when (it) {
                        is NoNetworkConnectivityException ->
                            getStorage().validateAndGetRecentWorker().map(RecentWorkersMapper)
                        is NoRecentSelectedIdException ->
                            Single.just(emptyList())
                        else -> Single.error(it)
                    }
                }
    }

    /**
     * The arguments are positional, in RecentWorkerRecord's order: names after the id, badge id last.
     */
    override fun submitWorkerItem(workerItem: WorkerItem): Completable =
            workerStorage.saveRecentWorker(
                    RecentWorkerRecord(
                            workerItem.workerId,
                            workerItem.workerFirstName,
                            workerItem.workerLastName,
                            workerItem.roleCode,
                            workerItem.roleValue,
                            workerItem.email,
                            workerItem.badgeId))

    /**
     * With mapToDomain true, the fetched records are saved to storage before the mapped Workers
     * are emitted, so a failed save fails the whole call.
     */
    override fun searchWorkers(query: String, offset: Int, limit: Int,
                            isUser: Boolean, mapToDomain: Boolean) =
            workerService.getWorkers(query, offset, limit, isUser)
                    .flatMap { worker ->
                        if (mapToDomain)
                            getStorage()
                                    .saveWorkers(worker.workerDataResponse.toRecords())
                                    .andThen(Single.fromCallable { worker.toWorkers() })
                        else
                            Single.just(worker.toWorkers())
                    }.onErrorResumeNext {

                        // Only the non-caching path falls back offline; with mapToDomain true,
                        // every error, including lost connectivity, propagates.
                        if (mapToDomain)
                            Single.error<Workers>(it)
                        else {
                            // Offline, the page is read from storage with the same limit, offset,
                            // query and isUser values; note that limit comes before offset in this
                            // call.
                            when (it) {
                                is NoNetworkConnectivityException ->
                                    getStorage()
                                            .getWorkerPage(limit, offset, query, isUser)
                                            .map(WorkersMapper)
                                else ->
                                    Single.error<Workers>(it)
                            }
                        }

                    }

    /**
     * Returns the injected worker storage.
     */
    private fun getStorage(): WorkerStorageApi {
        return workerStorage
    }

    /**
     * Clears the cached workers held by the worker storage.
     */
    override fun clearWorkerCache(): Completable = workerStorage.clearAll()

}
