/*
 * Keeps an Android Context as a JVM field, plus a lazily created JaCoCo probe array shared through
 * the companion.
 */
package worker.di

import android.content.Context
import org.jacoco.agent.rt.internal_aeaf9ab.Offline

class WorkerFeatureViewModule(@JvmField val context: Context) {
    companion object {
        @JvmField
        @Transient
        var `$jacocoData`: BooleanArray? = null

        /**
         * Probe flags of the class's methods, which the generated component inlines.
         */
        @JvmStatic
        fun `$jacocoInit`(): BooleanArray {
            // The first call gets the array from Offline.getProbes, keyed by the string's hash,
            // and caches it so later calls return the same array.
            return `$jacocoData` ?: Offline.getProbes("com/am/feature/worker/di/WorkerFeatureViewModule".hashCode().toLong(),
                "com/am/feature/worker/di/WorkerFeatureViewModule", 5).also { `$jacocoData` = it }
        }
    }
}
