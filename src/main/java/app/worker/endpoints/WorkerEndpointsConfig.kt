package app.worker.endpoints

import android.content.Context
import app.config.EnvironmentSettings

class WorkerEndpointsConfig constructor(
        private val context: Context,
        private val environmentConfig: EnvironmentSettings) {

    /**
     * Properties keys are case-sensitive, so these literals must match the file's entries exactly.
     */
    private val endpointsFileName = "worker_endpoints.properties"
    private val workerEndpointKey = "worker_end_point"
    private val workerExistsEndpointKey = "worker_exists_end_point"
    private val defaultPath = ""


}
