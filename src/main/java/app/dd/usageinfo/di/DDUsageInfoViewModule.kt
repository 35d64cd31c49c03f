/*
 * Holds an Android Context for the usage-info module, and its companion lazily builds and caches a
 * JaCoCo probe array.
 */
package app.dd.usageinfo.di

import android.content.Context
import org.jacoco.agent.rt.internal_aeaf9ab.Offline

class DDUsageInfoViewModule(@JvmField val context: Context) {
    companion object {
        @JvmField
        @Transient
        var `$jacocoData`: BooleanArray? = null

        /**
         * Probe flags of the module's provider methods, which the generated factories inline.
         */
        @JvmStatic
        fun `$jacocoInit`(): BooleanArray {
            // Returns the cached array if one is set. Otherwise it asks JaCoCo's Offline runtime
            // for one, using the class-name string and its hashCode as id, and stores the result
            // for later calls.
            return `$jacocoData` ?: Offline.getProbes("com/am/feature/soltenex/dd150dd250/usageinfo/di/DDUsageInfoViewModule".hashCode().toLong(),
                "com/am/feature/soltenex/dd150dd250/usageinfo/di/DDUsageInfoViewModule", 3).also { `$jacocoData` = it }
        }
    }
}
