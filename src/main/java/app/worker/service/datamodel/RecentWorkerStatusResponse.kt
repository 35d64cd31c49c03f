package app.worker.service.datamodel

import com.google.gson.annotations.SerializedName

/**
 * [RecentWorkerStatusResponse] holds the response data for list of ids that are both on and off the system.
 *
 */
data class RecentWorkerStatusResponse(

    @SerializedName("workerId")
    val workerId: Int,
    @SerializedName("exist")
    val isWorkerExist: Boolean
)
