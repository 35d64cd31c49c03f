/*
 * Dagger module holding only a context and no provider methods; its companion keeps lazily fetched
 * coverage probe flags.
 */
package app.addqty.di

import android.content.Context
import dagger.Module

@Module
class AddQuantityItemNetworkModule(@JvmField val context: Context) {
    companion object {
        /**
         * Filled by the first probe lookup and reused afterwards.
         */
        @JvmField
        @Transient
        var `$jacocoData`: BooleanArray? = null

        /** Coverage probes of this class, created on first use. */
        @JvmStatic
        fun `$jacocoInit`(): BooleanArray = `$jacocoData` ?: org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(-1230641682408566161L,
            "com/am/shared/addqty/di/BelriTraNetworkModule", 5).also { `$jacocoData` = it }
    }
}
