/*
 * Holds a worker's user id, worker id and optional name, read from JSON by Gson. Equality needs
 * all three fields to match, and the hash combines them in declaration order.
 */
package app.confirmdelivery.datamodel3

import com.google.gson.annotations.SerializedName

class ToWorkerDetails {
    @SerializedName("userId")
    val userId: Int = 0

    @SerializedName("workerId")
    val workerId: Int = 0

    @SerializedName("workerName")
    val workerName: String? = null

    override fun equals(other: Any?): Boolean =
        when {
            this === other -> true
            other !is ToWorkerDetails -> false
            else -> this.userId == other.userId &&
                    this.workerId == other.workerId &&
                    this.workerName == other.workerName
        }

    override fun hashCode(): Int {
        var result: Int = userId
        // Each step multiplies the running value by 31 before adding the next field, so field
        // order matters. For userId 2, workerId 5 and a null workerName: 31*2+5 = 67, then 31*67+0
        // = 2077.
        result = 31 * result + workerId
        result = 31 * result + workerName.hashCode()
        return result
    }

    override fun toString(): String {
        return "ToWorkerDetails(" +
                "userId=" + userId + ", " +
                "workerId=" + workerId + ", " +
                "workerName=" + workerName +
                ")"
    }
}
