/*
 * Dagger module that holds the Android Context given to its constructor, with a companion that
 * lazily creates and caches this class's JaCoCo coverage probe array.
 */
package app.model.di

import android.content.Context
import dagger.Module
import org.jacoco.agent.rt.internal_aeaf9ab.Offline

@Module
class ModelDataModule(@JvmField val context: Context) {
    companion object {
        @JvmField
        @Transient
        var `$jacocoData`: BooleanArray? = null

        /**
         * Probe flags of the class's methods, which the generated component inlines.
         */
        @JvmStatic
        fun `$jacocoInit`(): BooleanArray {
            // Reuses the cached array once set; otherwise asks Offline for the probes keyed by the
            // hash of the class-name string and stores them, so later calls return that same
            // array.
            return `$jacocoData` ?: Offline.getProbes("com/am/shared/modeldata/di/ModelDataModule".hashCode().toLong(),
                "com/am/shared/modeldata/di/ModelDataModule", 13).also { `$jacocoData` = it }
        }
    }
}
