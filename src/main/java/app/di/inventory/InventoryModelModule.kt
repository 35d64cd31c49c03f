package app.di.inventory

import android.content.Context
import org.jacoco.agent.rt.internal_aeaf9ab.Offline

/**
 * Keeps the Context that the inventory data component's providers read.
 */
class InventoryModelModule(
    @JvmField val context: Context
) {
    companion object {
        @JvmField
        @Transient
        var probeData: BooleanArray? = null

        /**
         * Probe flags of the module's provider methods, which the generated component inlines.
         */
        @JvmStatic
        fun probes(): BooleanArray {
            return probeData ?: Offline.getProbes("com/am/shared/ci/di/InventoryModelModule".hashCode().toLong(),
                "com/am/shared/ci/di/InventoryModelModule", 5).also { probeData = it }
        }
    }
}
