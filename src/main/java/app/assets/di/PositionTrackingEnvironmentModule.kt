/*
 * Dagger module that pulls in the network, tracking, asset and application modules and holds a
 * Context. Its companion fetches a five-flag probe array from JaCoCo's Offline runtime once, then
 * caches it.
 */
package app.assets.di

import android.content.Context
import dagger.Module
import org.jacoco.agent.rt.internal_aeaf9ab.Offline

@Module(includes = [PositionTrackingNetworkModule::class, PositionTrackingModule::class, AtsModule::class, PositionTrackingApplicationModule::class])
internal class PositionTrackingEnvironmentModule(@JvmField val context: Context) {
    companion object {
        @JvmField
        @Transient
        var probeData: BooleanArray? = null

        /**
         * Probe flags of the class's provider methods, which the generated component inlines.
         */
        @JvmStatic
        fun probes(): BooleanArray {
            // Later calls reuse probeData. The id passed to getProbes is the hash of the same
            // class-name string.
            return probeData ?: Offline.getProbes("com/am/shared/ats/di/LanviMexEnvironmentModule".hashCode().toLong(),
                "com/am/shared/ats/di/LanviMexEnvironmentModule", 5).also { probeData = it }
        }
    }
}
