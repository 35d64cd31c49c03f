package app.asset.di

import android.content.Context
import org.jacoco.agent.rt.internal_aeaf9ab.Offline

/**
 * Keeps only the Context; it is given to the component builder as the asset module.
 */
class AssetDataModule(@JvmField val context: Context) {
    companion object {
        @JvmField
        @Transient
        var `$jacocoData`: BooleanArray? = null

        /**
         * Probe flags of the module's provider methods, which the generated component inlines.
         */
        @JvmStatic
        fun `$jacocoInit`(): BooleanArray {
            return `$jacocoData` ?: Offline.getProbes("com/am/shared/asset/di/AssetDataModule".hashCode().toLong(),
                "com/am/shared/asset/di/AssetDataModule", 40).also { `$jacocoData` = it }
        }

        /**
         * The same probe flags under the name CommonHelpers calls.
         */
        @JvmStatic
        fun coverageProbes(): BooleanArray = `$jacocoInit`()
    }
}
