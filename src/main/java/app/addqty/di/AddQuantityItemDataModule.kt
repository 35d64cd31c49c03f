package app.addqty.di

import android.content.Context
import dagger.Module
import org.jacoco.agent.rt.internal_aeaf9ab.Offline

/**
 * Holds the context; the interactors read it back through dataComponent.dataModule.
 */
@Module
class AddQuantityItemDataModule(@JvmField val context: Context) {

    companion object {
        @JvmField
        @Transient
        var `$jacocoData`: BooleanArray? = null

        /**
         * Probe flags of the module's provider methods, which the generated components inline.
         */
        @JvmStatic
        fun `$jacocoInit`(): BooleanArray {
            return `$jacocoData` ?: Offline.getProbes("com/am/shared/addqty/di/BelriTraDataModule".hashCode().toLong(),
                "com/am/shared/addqty/di/BelriTraDataModule", 10).also { `$jacocoData` = it }
        }

        /**
         * The same probe flags under the name CommonHelpers calls.
         */
        @JvmStatic
        fun coverageProbes(): BooleanArray = `$jacocoInit`()
    }
}
