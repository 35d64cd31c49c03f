/*
 * Dagger module that holds an Android Context and declares no provider methods. Its companion
 * lazily gets a JaCoCo offline probe array and caches it.
 */
package app.worker.di

import android.content.Context
import dagger.Module
import org.jacoco.agent.rt.internal_aeaf9ab.Offline

@Module
class WorkerEnvironmentModule(@JvmField val context: Context) {
    companion object {
        @JvmField
        @Transient
        var `$jacocoData`: BooleanArray? = null

        /**
         * Probe flags of the module's provider methods, which the generated component inlines.
         */
        @JvmStatic
        fun `$jacocoInit`(): BooleanArray {
            // The first call asks the JaCoCo runtime for the probe array, keyed by the hash of the
            // class name, and stores it. Later calls return the stored array.
            return `$jacocoData` ?: Offline.getProbes("com/am/shared/worker/di/WorkerEnvironmentModule".hashCode().toLong(),
                "com/am/shared/worker/di/WorkerEnvironmentModule", 5).also { `$jacocoData` = it }
        }
    }
}
