/*
 * Supplies stock units to callers through StockUnitSource, loading them from an injected
 * repository and sorting them by name. The constructor builds the Dagger component from the three
 * modules with the same Context and injects itself. This means stockUnitRepository is set before
 * getStockUnit can run.
 */
package h.b.c.x.domain

import android.content.Context
import stockunit.repository.datamodel.StockUnit
import app.stockunit.di.StockUnitDataComponent as DaggerStockUnitDataComponent
import app.stockunit.di.StockUnitDataModule
import app.stockunit.di.StockUnitEnvironmentModule
import app.stockunit.di.StockUnitNetworkModule
import io.reactivex.Single
import javax.inject.Inject

class StockUnitInteractor(context: Context) : StockUnitSource {

    @Inject
    lateinit var stockUnitRepository: StockUnitRepository

    init {
        // Injection has to happen here; if it doesn't, reading the lateinit field throws
        // UninitializedPropertyAccessException.
        DaggerStockUnitDataComponent.builder().stockUnitDataModule(StockUnitDataModule(context))
            .stockUnitEnvironmentModule(StockUnitEnvironmentModule(context))
            .stockUnitNetworkModule(StockUnitNetworkModule(context)).build().inject(this)
    }

    override fun getStockUnit(): Single<List<StockUnit>> {
        /*
        It sorts the response:

        @return list of stockunit ascending order by name
        */
        return stockUnitRepository.getStockUnits().map {
            // sortedBy is stable and returns a new list. For example, names C, A, B come out as A,
            // B, C, and equal names keep the repository's order.
            it.sortedBy { stockUnit -> stockUnit.name }
        }
    }
}
