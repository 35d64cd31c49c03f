/*
 * Holds a worker id and worker name that Gson parses from "workerId" and "workerName". The equals
 * and hashCode overrides compare both fields by content.
 */
package app.confirmdelivery.datamodel3

import com.google.gson.annotations.SerializedName

public class FromWorkerDetails {

    @SerializedName("workerId")
    @get:JvmName("getWorkerId")
    public val workerId: Int =0

    @SerializedName("workerName")
    @get:JvmName("getWorkerName")
    public val workerName: String? = null

    override fun toString(): String {
        return "FromWorkerDetails(workerId=$workerId, workerName=$workerName)"
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other !is FromWorkerDetails) {
            false
        } else {
            this.workerId == other.workerId &&
                this.workerName == other.workerName
        }
    }

    override fun hashCode(): Int {
        var result = workerId
        // Overflow in 31 * result wraps around under Int arithmetic, which a hash allows. A null
        // name adds 0.
        result = 31 * result + (workerName?.hashCode() ?: 0)
        return result
    }

}
