/*
 * Dagger module that carries the Android context without declaring providers. Its companion lazily
 * creates and caches a JaCoCo probe array of four flags.
 */
package app.confirmdelivery.di2

import android.content.Context
import dagger.Module
import org.jacoco.agent.rt.internal_aeaf9ab.Offline

@Module
class ConfirmDeliveryNetworkModule(@JvmField val context: Context) {
    companion object {
        @JvmField
        @Transient
        var `$jacocoData`: BooleanArray? = null

        /**
         * Probe flags of the class's methods, which the generated component inlines.
         */
        @JvmStatic
        fun `$jacocoInit`(): BooleanArray {
            // Returns the cached array, fetching and storing it only on the first call.
            return `$jacocoData` ?: Offline.getProbes("com/am/shared/confirmdelivery/di/ConfirmDeliveryNetworkModule".hashCode().toLong(),
                "com/am/shared/confirmdelivery/di/ConfirmDeliveryNetworkModule", 4).also { `$jacocoData` = it }
        }
    }
}
