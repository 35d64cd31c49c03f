package app.tags.di.modules

import org.jacoco.agent.rt.internal_aeaf9ab.Offline

/**
 * Has no members and takes no arguments, so its instances carry no state.
 */
public class TagModelModule {
    companion object {
        @JvmField
        @Transient
        var `$jacocoData`: BooleanArray? = null

        /**
         * Probe flags of the module's provider methods, which the generated component inlines.
         */
        @JvmStatic
        fun coverageProbes(): BooleanArray {
            return `$jacocoData` ?: Offline.getProbes("com/am/shared/tags/di/modules/TagModelModule".hashCode().toLong(),
                "com/am/shared/tags/di/modules/TagModelModule", 25).also { `$jacocoData` = it }
        }
    }
}
