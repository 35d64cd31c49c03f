/*
 * Persists ScheduledRequest entries keyed by requestUniqueId, with lookup, listing, removal and
 * presence checks.
 */
package task.scheduler

interface RequestStore {
    fun saveRequest(requestInfo: ScheduledRequest)
    fun getRequest(requestUniqueId: String): ScheduledRequest?
    fun getAllRequests(): List<ScheduledRequest>
    fun removeRequest(requestUniqueId: String): Boolean
    fun containsRequest(requestUniqueId: String): Boolean
}
