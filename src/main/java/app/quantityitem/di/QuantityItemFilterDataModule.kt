package app.quantityitem.di

import android.content.Context

/**
 * Keeps the context that the providers read for the module's lifetime.
 */
class QuantityItemFilterDataModule(@JvmField val context: Context) {
    companion object {
        @JvmField
        @Transient
        var `$jacocoData`: BooleanArray? = null

        /** Coverage probes of this module, created on first use. */
        @JvmStatic
        fun `$jacocoInit`(): BooleanArray = `$jacocoData` ?: org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(-3873459115942959145L,
            "com/am/shared/qi/di/QuantityItemFilterDataModule", 5).also { `$jacocoData` = it }
    }
}
