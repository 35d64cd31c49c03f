/*
 * Holds the Android Context given to the transfer network module and keeps JaCoCo coverage probes
 * in a companion field shared across all instances.
 */
package app.transfer.di

import android.content.Context
import org.jacoco.agent.rt.internal_aeaf9ab.Offline

class TransferNetworkModule(@JvmField val context: Context) {

    companion object {
        @JvmField
        @Transient
        var `$jacocoData`: BooleanArray? = null

        /**
         * Probe flags of the module's provider methods, which the generated component inlines.
         */
        @JvmStatic
        fun `$jacocoInit`(): BooleanArray {
            // The first call gets a 4-flag probe array from the JaCoCo runtime, keyed by the
            // name's hash, and caches it; later calls return the same array.
            return `$jacocoData` ?: Offline.getProbes("com/am/shared/transfer/di/TransferNetworkModule".hashCode().toLong(),
                "com/am/shared/transfer/di/TransferNetworkModule", 4).also { `$jacocoData` = it }
        }
    }

}
