/*
 * Holds one scheduled request: the interval in minutes, the task class names and the unique id.
 * SharedPrefsRequestStore saves it as JSON. equals and hashCode compare the array by content, so
 * two separately built requests with the same field values are equal.
 */
package task.scheduler

import java.util.Arrays

class ScheduledRequest(var interval: Int, var taskNamesList: Array<String>, var requestUniqueId: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ScheduledRequest
        return interval == other.interval
                && taskNamesList.contentEquals(other.taskNamesList)
                && requestUniqueId == other.requestUniqueId
    }

    override fun hashCode(): Int =
            (31 * interval + Arrays.hashCode(taskNamesList)) * 31 + requestUniqueId.hashCode()

    override fun toString(): String {
        return "TaskSchedulerRequestInfo(interval=$interval," +
                " taskNamesList=${Arrays.toString(taskNamesList)}," +
                " requestUniqueId=$requestUniqueId)"
    }
}
