/*
 * Dagger module that supplies the stock-unit endpoints, read through StockUnitEndpointsConfig from
 * the Context and an EnvironmentConfig built from that same Context. Both the data module and the
 * network module include it, so these endpoints feed both the network base URL and the service
 * contract.
 */
package app.stockunit.di

import android.content.Context
import app.config.EnvironmentConfig
import stockunit.endpoints.StockUnitApiEndpoints
import stockunit.endpoints.StockUnitEndpointsConfig
import dagger.Module
import dagger.Provides

@Module
class StockUnitEnvironmentModule(@JvmField val context: Context) {

    @Provides
    fun providesStockUnitApiEndpoints(): StockUnitApiEndpoints {
        // The provider is unscoped, so both config objects are rebuilt on every call.
        return StockUnitEndpointsConfig(context, EnvironmentConfig(context)).getApiEndpoints()
    }

    companion object {
        @JvmField
        @Transient
        var `$jacocoData`: BooleanArray? = null

        /** Coverage probes of this module, created on first use. */
        @JvmStatic
        fun `$jacocoInit`(): BooleanArray = `$jacocoData` ?: org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(-527528675303608037L,
            "com/am/shared/stockunit/di/StockUnitEnvironmentModule", 5).also { `$jacocoData` = it }
    }
}
