package app.language.di

import android.content.Context
import org.jacoco.agent.rt.internal_aeaf9ab.Offline

/**
 * Holds only the context, which is handed to LanguageDataComponent's builder.
 */
class LanguageEnvironmentModule(val context: Context) {
    companion object {
        @Transient
        private var probeArray: BooleanArray? = null

        // Coverage probe array of this class, created on first use; the component's providers mark it.
        @JvmStatic
        fun getCoverageProbes(): BooleanArray {
            return probeArray ?: Offline.getProbes(0x4c616e67456e764dL, "app/language/di/LanguageEnvironmentModule", 5)
                .also { probeArray = it }
        }
    }
}
