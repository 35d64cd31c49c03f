package app.tags.di.modules

import android.content.Context
import org.jacoco.agent.rt.internal_aeaf9ab.Offline

/**
 * Takes an Android Context, which the generated tag component reads; declares no providers.
 */
public class TagEnvironmentModule(
    @JvmField val context: Context
) {
    companion object {
        @JvmField
        @Transient
        var `$jacocoData`: BooleanArray? = null

        @JvmStatic
        fun coverageProbes(): BooleanArray {
            return `$jacocoData` ?: Offline.getProbes("com/am/shared/tags/di/modules/TagEnvironmentModule".hashCode().toLong(),
                "com/am/shared/tags/di/modules/TagEnvironmentModule", 5).also { `$jacocoData` = it }
        }
    }
}
