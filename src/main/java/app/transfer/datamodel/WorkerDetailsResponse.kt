/*
 * Gson reads a transfer's source or destination worker: id, nullable name.
 */
package app.transfer.datamodel

import com.google.gson.annotations.SerializedName

data class WorkerDetailsResponse(
    @SerializedName("workerId")
    val workerId: Int,
    
    @SerializedName("workerName")
    val workerName: String?
)
