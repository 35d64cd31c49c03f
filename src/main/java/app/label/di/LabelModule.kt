package app.label.di

import android.content.Context
import dagger.Module
import org.jacoco.agent.rt.internal_aeaf9ab.Offline

/**
 * Dagger module holding the Context; LabelComponentImpl inlines its providers (interactor and view
 * model).
 */
@Module
class LabelModule(@JvmField val context: Context) {
    companion object {
        @JvmField
        @Transient
        var `$jacocoData`: BooleanArray? = null

        /**
         * Probe flags of the class's methods, which the generated component inlines.
         */
        @JvmStatic
        fun `$jacocoInit`(): BooleanArray {
            return `$jacocoData` ?: Offline.getProbes("com/am/feature/assetmetadata/label/di/LabelModule".hashCode().toLong(),
                "com/am/feature/assetmetadata/label/di/LabelModule", 4).also { `$jacocoData` = it }
        }
    }
}
