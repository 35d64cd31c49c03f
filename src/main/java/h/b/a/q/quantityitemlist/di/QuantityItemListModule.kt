package h.b.a.q.quantityitemlist.di

import android.content.Context

/**
 * Keeps the given Context, which the quantity-item list component's providers read.
 */
class QuantityItemListModule(@JvmField val context: Context) {
    companion object {
        @JvmField
        @Transient
        var `$jacocoData`: BooleanArray? = null

        /** Coverage probes of this module, created on first use. */
        @JvmStatic
        fun `$jacocoInit`(): BooleanArray = `$jacocoData` ?: org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(-2067085421053712251L,
            "com/am/feature/quantityitem/quantityitemlist/di/QuantityItemListModule", 10).also { `$jacocoData` = it }
    }
}
