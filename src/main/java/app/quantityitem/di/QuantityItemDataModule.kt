package app.quantityitem.di

import android.content.Context

/**
 * Keeps the context that the providers read.
 */
class QuantityItemDataModule(@JvmField val context: Context) {
    companion object {
        @JvmField
        @Transient
        var `$jacocoData`: BooleanArray? = null

        /** Coverage probes of this module, created on first use. */
        @JvmStatic
        fun `$jacocoInit`(): BooleanArray = `$jacocoData` ?: org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(-3212778283780918245L,
            "com/am/shared/qi/di/QuantityItemDataModule", 8).also { `$jacocoData` = it }
    }
}
