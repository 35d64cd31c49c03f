/*
 * Dagger module holding the application context. Its companion lazily fetches and caches a JaCoCo
 * coverage probe array, keyed by a slash-separated class name and that name's hash code.
 */
package app.manufacturer.di

import android.content.Context
import dagger.Module
import org.jacoco.agent.rt.internal_aeaf9ab.Offline

@Module
internal class ManufacturerNetworkModule(@JvmField val context: Context) {

    companion object {
        @JvmField
        @Transient
        var `$jacocoData`: BooleanArray? = null

        /**
         * Probe flags of the module's provider methods, which the generated component inlines.
         */
        @JvmStatic
        fun `$jacocoInit`(): BooleanArray {
            // On the first call, Offline.getProbes returns an array sized for 4 probes, which is
            // stored in the field; later calls return that stored array.
            return `$jacocoData` ?: Offline.getProbes("com/am/shared/manufacturer/di/ManufacturerNetworkModule".hashCode().toLong(),
                "com/am/shared/manufacturer/di/ManufacturerNetworkModule", 4).also { `$jacocoData` = it }
        }
    }
}
