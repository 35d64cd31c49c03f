package app.worker.service.datamodel

import com.google.gson.annotations.SerializedName

/**
 * [RecentStatusWorkerResponse] the response data from worker recent status requests.
 *
 */
data class RecentStatusWorkerResponse(

    @SerializedName("workerResponse")
    var recentWorkerStatusResponses: List<RecentWorkerStatusResponse>
)
