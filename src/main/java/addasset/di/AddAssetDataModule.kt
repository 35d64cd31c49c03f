package addasset.di

import android.content.Context
import dagger.Module
import org.jacoco.agent.rt.internal_aeaf9ab.Offline

@Module
class AddAssetDataModule(context: Context) {
    @JvmField
    val context: Context

    init {
        this.context = context
    }

    companion object {
        @JvmField
        @Transient
        var `$jacocoData`: BooleanArray? = null

        /**
         * Probe flags of the module's provider methods, which the generated component inlines.
         */
        @JvmStatic
        fun `$jacocoInit`(): BooleanArray {
            return `$jacocoData` ?: Offline.getProbes("com/am/shared/addasset/di/AddAssetDataModule".hashCode().toLong(),
                "com/am/shared/addasset/di/AddAssetDataModule", 10).also { `$jacocoData` = it }
        }

        /**
         * The same probe flags under the name CommonHelpers calls.
         */
        @JvmStatic
        fun coverageProbes(): BooleanArray = `$jacocoInit`()
    }
}
