/*
 * Wraps the Context that the asset component takes as its endpoints provider, and caches a JaCoCo
 * probe array in a static field.
 */
package app.asset.di

import android.content.Context
import org.jacoco.agent.rt.internal_aeaf9ab.Offline

class AssetEnvironmentModule(@JvmField val context: Context) {
    companion object {
        @JvmField
        @Transient
        var `$jacocoData`: BooleanArray? = null

        /**
         * Probe flags of the class's methods, which the generated component inlines.
         */
        @JvmStatic
        fun `$jacocoInit`(): BooleanArray {
            // The agent is queried only while the field is null; later calls return the same
            // cached array.
            return `$jacocoData` ?: Offline.getProbes("com/am/shared/asset/di/AssetEnvironmentModule".hashCode().toLong(),
                "com/am/shared/asset/di/AssetEnvironmentModule", 5).also { `$jacocoData` = it }
        }
    }
}
