package app.transferview.di

import android.content.Context
import org.jacoco.agent.rt.internal_aeaf9ab.Offline

/**
 * Keeps the Context passed in at construction for the transfer view.
 */
class TransferViewModule(@JvmField val context: Context) {

    companion object {
        @JvmField
        @Transient
        var probes: BooleanArray? = null

        /**
         * Probe flags of the module's provider methods, which the generated component's factories inline.
         */
        @JvmStatic
        fun coverageProbes(): BooleanArray {
            return probes ?: Offline.getProbes("com/am/feature/transferview/di/TransferViewModule".hashCode().toLong(),
                "com/am/feature/transferview/di/TransferViewModule", 16).also { probes = it }
        }
    }
}
