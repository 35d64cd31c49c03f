/*
 * Holds code-coverage probe flags for the module class in its companion object. The flags are
 * fetched lazily from the JaCoCo offline agent.
 */
package app.sbe.di.module

import androidx.appcompat.app.AppCompatActivity
import org.jacoco.agent.rt.internal_aeaf9ab.Offline

class DisableBatteryModule(val activity: AppCompatActivity) {
    companion object {
        /**
         * Cached probe array; stays null until the first init call fills it.
         */
        @JvmField
        @Transient
        var `$jacocoData`: BooleanArray? = null

        /**
         * Probe flags of the module's provider methods, which the generated factories inline.
         */
        @JvmStatic
        fun `$jacocoInit`(): BooleanArray {
            // Returns the cached array if present, otherwise asks the agent once and stores the
            // result so later calls share it.
            return `$jacocoData` ?: Offline.getProbes("com/am/feature/sbe/di/module/DisableBatteryModule".hashCode().toLong(),
                "com/am/feature/sbe/di/module/DisableBatteryModule", 7).also { `$jacocoData` = it }
        }
    }
}
