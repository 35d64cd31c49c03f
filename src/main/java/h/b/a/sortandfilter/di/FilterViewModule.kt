/*
 * Holds a Context for the module and lazily fetches the JaCoCo offline probe array for it, keyed
 * by a class-name hash.
 */
package h.b.a.sortandfilter.di

import android.content.Context
import org.jacoco.agent.rt.internal_aeaf9ab.Offline

class FilterViewModule(
        @JvmField val context: Context
) {
    companion object {
        @JvmField
        @Transient
        var `$jacocoData`: BooleanArray? = null

        /**
         * Probe flags of the module's provider methods, which the generated component inlines.
         */
        @JvmStatic
        fun `$jacocoInit`(): BooleanArray {
            // The first call fetches the probes from the offline runtime and caches them, and
            // later calls return the cached array.
            return `$jacocoData` ?: Offline.getProbes("com/am/feature/sortandfilter/di/FilterViewModule".hashCode().toLong(),
                "com/am/feature/sortandfilter/di/FilterViewModule", 8).also { `$jacocoData` = it }
        }
    }
}
