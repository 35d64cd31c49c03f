package app.worker.service

import app.worker.service.datamodel.RecentWorkerStatusResponse
import app.worker.service.datamodel.WorkerResponse
import io.reactivex.Single

/**
 * [WorkerServiceContract] gives access to the workers held by a remote resource.
 *
 */
interface WorkerServiceContract {

    /**
     * Gets the list of workers from the backend service.
     *
     * @param query optional search text
     * @param limit the number of workers to load
     * @param offset the offset of the first worker to load
     * @param isUser whether only workers that are users are requested
     */
    fun getWorkers(query: String?, limit: Int, offset: Int, isUser: Boolean): Single<WorkerResponse>

    /**
     * Obtain recent workers status contains flags of workers existence from external source.
     *
     * @param workersIdStr the worker ids to check
     * @return a list of flags of workers existence
     */
    fun getRecentWorkersStatus(workersIdStr: String): Single<List<RecentWorkerStatusResponse>>
}
