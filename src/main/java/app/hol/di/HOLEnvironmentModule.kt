/*
 * Holds the Android Context for the HOL environment module and lazily fetches a JaCoCo offline
 * probe array, caching it in a static field.
 */
package app.hol.di

import android.content.Context
import org.jacoco.agent.rt.internal_aeaf9ab.Offline

class HOLEnvironmentModule(@JvmField val context: Context) {
    companion object {
        @JvmField
        @Transient
        var `$jacocoData`: BooleanArray? = null

        /**
         * Probe flags of the class's methods, which the generated component inlines.
         */
        @JvmStatic
        fun `$jacocoInit`(): BooleanArray {
            // The first call stores the six-entry array in $jacocoData and later calls return that
            // same array; the id is the class-name string's hashCode widened to Long.
            return `$jacocoData` ?: Offline.getProbes("com/am/feature/hol/di/HOLEnvironmentModule".hashCode().toLong(),
                "com/am/feature/hol/di/HOLEnvironmentModule", 6).also { `$jacocoData` = it }
        }
    }
}
