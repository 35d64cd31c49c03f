/*
 * Keeps the Context and EnvironmentSettings together with the name of the endpoints properties
 * file and the keys for the worker and worker-exists endpoints. Its companion lazily gets a JaCoCo
 * offline probe array and caches it in a static field.
 */
package app.worker.endpoints

import android.content.Context
import app.config.EnvironmentSettings
import org.jacoco.agent.rt.internal_aeaf9ab.Offline

class WorkerEndpointsConfig constructor(
        @JvmField val context: Context,
        @JvmField val environmentConfig: EnvironmentSettings) {

    /**
     * Name of the properties file, followed by the keys for the worker endpoint and the
     * worker-exists endpoint.
     */
    @JvmField val endpointsFileName = "worker_endpoints.properties"
    @JvmField val workerEndpointKey = "worker_end_point"
    @JvmField val workerExistsEndpointKey = "worker_exists_end_point"
    @JvmField val defaultPath = ""

    companion object {
        @JvmField
        @Transient
        var `$jacocoData`: BooleanArray? = null

        /**
         * Probe flags of the class's methods, which the generated component inlines.
         */
        @JvmStatic
        fun `$jacocoInit`(): BooleanArray {
            // The first call fetches the probe array from the JaCoCo runtime and stores it in
            // `$jacocoData`. Later calls return that array without asking the runtime again.
            return `$jacocoData` ?: Offline.getProbes("com/am/shared/worker/endpoints/WorkerEndpointsConfig".hashCode().toLong(),
                "com/am/shared/worker/endpoints/WorkerEndpointsConfig", 17).also { `$jacocoData` = it }
        }
    }
}
