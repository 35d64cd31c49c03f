/*
 * Dagger module holding an Android Context, which the interactors pass into the component builder.
 * Its companion fetches a boolean probe array from the JaCoCo Offline runtime once and keeps it.
 */
package app.assetgroup.di

import android.content.Context
import dagger.Module
import org.jacoco.agent.rt.internal_aeaf9ab.Offline

@Module
class AssetGroupModule (@JvmField val context: Context) {

    companion object {
        @JvmField
        @Transient
        var `$jacocoData`: BooleanArray? = null

        /**
         * Probe flags of the module's provider methods, which the generated component inlines.
         */
        @JvmStatic
        fun getProbes(): BooleanArray {
            // Offline.getProbes runs only while the field is null, keyed by the string's hashCode
            // widened to Long, with 21 probes, and its result is stored for reuse.
            return `$jacocoData` ?: Offline.getProbes("com/am/shared/assetgroup/di/AssetGroupModule".hashCode().toLong(),
                "com/am/shared/assetgroup/di/AssetGroupModule", 21).also { `$jacocoData` = it }
        }
    }
}
