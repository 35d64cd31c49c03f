/*
 * Holds a worker's user id, worker id and name, all non-null.
 */
package app.confirmdelivery.datamodel2

data class ToWorkerDetailsModel(
    val userId: Int,
    val workerId: Int,
    val workerName: String
)
