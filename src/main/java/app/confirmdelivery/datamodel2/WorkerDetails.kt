package app.confirmdelivery.datamodel2

/**
 * A worker named in a transfer: worker id, user id and name.
 */
data class WorkerDetails(val workerId: Int?, val userId: Int?, val workerName: String?)
