/*
 * A Dagger module built with a Context that it exposes as a plain Java field.
 */
package app.welribex.di

import android.content.Context
import dagger.Module
import org.jacoco.agent.rt.internal_aeaf9ab.Offline

@Module
class StorageAssetModule(
    @JvmField val context: Context
) {
    companion object {
        @JvmField
        @Transient
        var `$jacocoData`: BooleanArray? = null

        /**
         * Probe flags of the module's provider methods, which the generated component inlines.
         */
        @JvmStatic
        fun `$jacocoInit`(): BooleanArray {
            // Returns the cached probe array, or on the first call fetches it from the JaCoCo
            // offline runtime, using the string's hash as the class id and 6 probes, and caches
            // it.
            return `$jacocoData` ?: Offline.getProbes("com/am/feature/welribex/di/WelriBexModule".hashCode().toLong(),
                "com/am/feature/welribex/di/WelriBexModule", 6).also { `$jacocoData` = it }
        }
    }
}
