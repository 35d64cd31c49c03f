/*
 * Wraps the Context handed to the alert component builder as its environment module, and keeps a
 * coverage flag array from the JaCoCo offline runtime.
 */
package app.alert.di2

import android.content.Context
import org.jacoco.agent.rt.internal_aeaf9ab.Offline

class AlertEnvironmentModule(@JvmField val context: Context) {
    companion object {
        @JvmField
        @Transient
        var `$jacocoData`: BooleanArray? = null

        /**
         * Probe flags of the module's provider methods, which the generated component inlines.
         */
        @JvmStatic
        fun `$jacocoInit`(): BooleanArray {
            // The first call fetches the 30-entry array keyed by the string's hash and stores it,
            // and later calls return the cached array.
            return `$jacocoData` ?: Offline.getProbes("com/am/shared/alert/di/AlertEnvironmentModule".hashCode().toLong(),
                "com/am/shared/alert/di/AlertEnvironmentModule", 30).also { `$jacocoData` = it }
        }
    }
}
