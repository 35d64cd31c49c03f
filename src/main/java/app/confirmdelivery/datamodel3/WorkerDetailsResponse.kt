package app.confirmdelivery.datamodel3

import com.google.gson.annotations.SerializedName

/**
 * Data class representing details of a worker.
 * @param workerId The identifier of the worker.
 * @param userId The identifier of the user associated with the worker.
 * @param workerName The name of the worker.
 */
data class WorkerDetailsResponse(
    @SerializedName("workerId")
    var workerId: Int?,
    @SerializedName("userId")
    var userId: Int?,
    @SerializedName("name")
    var workerName: String?
)
