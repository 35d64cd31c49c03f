package app.worker.service.datamodel

import com.google.gson.annotations.SerializedName

/**
 * the domain object representing data related to the worker
 *
 * @param workerDataResponse the list of worker responses for rendering on screen
 * @param totalRecords total number of worker that can be accessed for paging
 * @param limit the number of response required at a time
 * @param offset the starting offset of the responses
 */
data class WorkerResponse(
    @SerializedName("response")
    var workerDataResponse: List<WorkerDataResponse>,
    @SerializedName("totalRecords")
    var totalRecords: Int,
    @SerializedName("limit")
    var limit: Int,
    @SerializedName("offset")
    var offset: Int
)
