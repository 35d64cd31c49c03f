package app.tags.di.modules

import org.jacoco.agent.rt.internal_aeaf9ab.Offline

/**
 * Takes no constructor arguments and provides nothing; only its coverage probes are read.
 */
public class TagDomainModule {
    companion object {
        @JvmField
        @Transient
        var `$jacocoData`: BooleanArray? = null

        @JvmStatic
        fun coverageProbes(): BooleanArray {
            return `$jacocoData` ?: Offline.getProbes("com/am/shared/tags/di/modules/TagDomainModule".hashCode().toLong(),
                "com/am/shared/tags/di/modules/TagDomainModule", 4).also { `$jacocoData` = it }
        }
    }
}
