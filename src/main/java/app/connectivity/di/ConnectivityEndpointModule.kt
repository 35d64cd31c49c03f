/*
 * Dagger module holding a Context for the connectivity component; its companion keeps a JaCoCo
 * coverage probe array.
 */
package app.connectivity.di

import android.content.Context
import dagger.Module
import org.jacoco.agent.rt.internal_aeaf9ab.Offline

@Module
class ConnectivityEndpointModule(@JvmField val context: Context) {

    companion object {
        @JvmField
        @Transient
        var `$jacocoData`: BooleanArray? = null

        /**
         * Probe flags of the module's provider methods, which the generated component inlines.
         */
        @JvmStatic
        fun `$jacocoInit`(): BooleanArray {
            // The array is fetched once, with five probes keyed by the hash of the class path
            // string, then cached; later calls return that same array.
            return `$jacocoData` ?: Offline.getProbes("com/am/shared/connectivity/di/ConnectivityEndpointModule".hashCode().toLong(),
                "com/am/shared/connectivity/di/ConnectivityEndpointModule", 5).also { `$jacocoData` = it }
        }
    }
}
