/*
 * Dagger module that holds an Android Context and declares no provider methods of its own. Its
 * companion keeps a lazily filled boolean probe array shared by every instance.
 */
package app.document.di

import android.content.Context
import dagger.Module
import org.jacoco.agent.rt.internal_aeaf9ab.Offline

@Module()
class DocumentEnvironmentModule constructor(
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
            // Returns the cached array when set; otherwise fetches five flags keyed by the class
            // path string's hash and stores them for later calls.
            return `$jacocoData` ?: Offline.getProbes("com/am/shared/document/di/DocumentEnvironmentModule".hashCode().toLong(),
                "com/am/shared/document/di/DocumentEnvironmentModule", 5).also { `$jacocoData` = it }
        }
    }
}
