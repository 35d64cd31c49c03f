package app.stockunit.di

import android.content.Context
import stockunit.endpoints.StockUnitApiEndpoints
import dagger.Module
import dagger.Provides

@Module
class StockUnitEnvironmentModule(private val context: Context) {

    /**
     * The network module reads stockUnitUrl from these endpoints to set its base URL.
     */
    @Provides
    fun providesStockUnitApiEndpoints(): StockUnitApiEndpoints {
        return StockUnitApiEndpoints(context)
    }
}
