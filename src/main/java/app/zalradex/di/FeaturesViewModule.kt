/*
 * Dagger module that holds a Context, with a JaCoCo coverage probe array created on first request
 * and cached in a static field.
 */
package app.zalradex.di

import android.content.Context
import org.jacoco.agent.rt.internal_aeaf9ab.Offline
import dagger.Module

@Module
class FeaturesViewModule(@JvmField val context: Context) {
    companion object {
        @JvmField
        @Transient
        var `$jacocoData`: BooleanArray? = null

        /**
         * Probe flags of the module's provider methods, which the generated factories inline.
         */
        @JvmStatic
        fun `$jacocoInit`(): BooleanArray {
            // On the first call this asks the agent for 3 probes, using the string's hash as the
            // id, and caches them; later calls return the cached array.
            return `$jacocoData` ?: Offline.getProbes("com/am/feature/soltenex/features/di/ZalraDexViewModule".hashCode().toLong(),
                "com/am/feature/soltenex/features/di/ZalraDexViewModule", 3).also { `$jacocoData` = it }
        }
    }
}
