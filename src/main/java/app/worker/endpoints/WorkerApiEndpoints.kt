/*
 * Holds the worker URL, the worker-exists URL and a mutable debug flag.
 */
package app.worker.endpoints

data class WorkerApiEndpoints(
        val workerUrl: String,
        val workerExistsUrl: String,
        var isDebugOn:Boolean
)
