/*
 * Builds query maps for the worker listing and worker existence requests. It passes each map to
 * WorkerApi with the configured endpoint URL and with the user provider's companyName as the
 * Authorization header. Each returned Single makes its network call on the io scheduler and
 * delivers the result on the Android main thread. The listing is paged by limit and offset and
 * sorted by first name; the existence check unwraps the response into a plain list.
 */
package app.worker.service

import app.exceptions.NoRecentSelectedIdException
import app.worker.endpoints.WorkerApiEndpoints
import app.worker.service.datamodel.RecentWorkerStatusResponse
import app.worker.service.datamodel.WorkerResponse
import h.b.c.a0.provider.UserProviderApi
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * [WorkerService] loads workers and their recent status from the remote worker api.
 *
 */
class WorkerService(
    private val workerApi: WorkerApi,
    private val workerApiEndpoints: WorkerApiEndpoints,
    private val userProvider: UserProviderApi
) : WorkerServiceContract {

    override fun getWorkers(query: String?, limit: Int, offset: Int, isUser: Boolean): Single<WorkerResponse> {
        val url = workerApiEndpoints.workerUrl
        val basicHeaderParam = userProvider.companyName

        var options = LinkedHashMap<String, String>()
        options["order_by"] = "+firstName"
        options["limit"] = limit.toString()
        options["offset"] = offset.toString()

        options["filter"] = "responsibilityType:in=LOCATION_MANAGER;RESPONSIBLE_WORKER"

        // A null or empty query adds no q parameter.
        if (null != query && query.isNotEmpty()) {
            options["q"] = query
        }
        // For users this overwrites the responsibility filter set above, since the map keeps one
        // value per key, so the two filters are never sent together.
        if(isUser){
            options["filter"] = "isUser:eq=true"
        }

        return workerApi.getWorkers(url, basicHeaderParam, options)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getRecentWorkersStatus(workersIdStr: String): Single<List<RecentWorkerStatusResponse>> {
        // An empty id string fails at once with NoRecentSelectedIdException, and no network call
        // is made.
        if (workersIdStr.isEmpty()) {
            return Single.error(NoRecentSelectedIdException("No recent selected id found."))
        }
        val options = HashMap<String, String>()
        options["workerIds"] = workersIdStr
        return workerApi.getRecentWorkersStatus(
                workerApiEndpoints.workerExistsUrl,
                userProvider.companyName,
                options
        )
                .map<List<RecentWorkerStatusResponse>> { workerResponse ->
                    val statusResponses = ArrayList<RecentWorkerStatusResponse>()
                    // Each entry is copied into a new list, keeping its worker id and existence
                    // flag.
                    for (res in workerResponse.recentWorkerStatusResponses) {
                        statusResponses.add(RecentWorkerStatusResponse(res.workerId, res.isWorkerExist))
                    }
                    statusResponses
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    companion object
}
