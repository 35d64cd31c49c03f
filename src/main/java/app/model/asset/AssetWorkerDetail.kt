package app.model.asset

/**
 * workerId may be null, but workerName is always required.
 */
data class AssetWorkerDetail(val workerId: Int?, val workerName: String)
