package app.tags.di.modules

import android.content.Context
import org.jacoco.agent.rt.internal_aeaf9ab.Offline

/**
 * Keeps the given Context for the generated tag component, with its coverage probes.
 */
public class TagNetworkModule(
    @JvmField val context: Context
) {
    companion object {
        @JvmField
        @Transient
        var `$jacocoData`: BooleanArray? = null

        @JvmStatic
        fun coverageProbes(): BooleanArray {
            return `$jacocoData` ?: Offline.getProbes("com/am/shared/tags/di/modules/TagNetworkModule".hashCode().toLong(),
                "com/am/shared/tags/di/modules/TagNetworkModule", 4).also { `$jacocoData` = it }
        }
    }
}
