package app.confirmdelivery.di.component

import android.content.Context
import org.jacoco.agent.rt.internal_aeaf9ab.Offline

/**
 * Holds only the Context passed in, and the coverage probes that the generated factories mark.
 */
class ConfirmDeliveryFeatureModule constructor(@JvmField val context: Context) {
    companion object {
        @JvmField
        @Transient
        var `$jacocoData`: BooleanArray? = null

        /**
         * Probe flags of the class's methods, which the generated factories inline.
         */
        @JvmStatic
        fun `$jacocoInit`(): BooleanArray {
            return `$jacocoData` ?: Offline.getProbes("com/am/feature/confirmdelivery/di/ConfirmDeliveryFeatureModule".hashCode().toLong(),
                "com/am/feature/confirmdelivery/di/ConfirmDeliveryFeatureModule", 5).also { `$jacocoData` = it }
        }
    }
}
