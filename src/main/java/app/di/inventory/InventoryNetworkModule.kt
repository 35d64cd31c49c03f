package app.di.inventory

import android.content.Context

/**
 * Keeps the Context that the inventory data component's providers read.
 */
class InventoryNetworkModule(
    @JvmField val context: Context
) {
    companion object {
        @JvmField
        @Transient
        var probeData: BooleanArray? = null

        /** Coverage probes of this module, created on first use. */
        @JvmStatic
        fun probes(): BooleanArray = probeData ?: org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(-8139440054224571L,
            "com/am/shared/ci/di/InventoryNetworkModule", 5).also { probeData = it }
    }
}
