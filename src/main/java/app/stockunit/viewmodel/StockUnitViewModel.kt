/*
 * Loads stock units through the interactor and maps each one to a parcelable that carries only its
 * id and name. The result is the Single the selection screen subscribes to.
 */
package app.stockunit.viewmodel

import io.reactivex.Single
import navigator.stockunit.StockUnitParcelable
import h.b.c.x.domain.StockUnitInteractor

class StockUnitViewModel(private val stockUnitInteractor: StockUnitInteractor) :
    app.stockunit.viewmodel.StockUnitSource {

    override fun loadStockUnits(): Single<List<StockUnitParcelable>> {
        return stockUnitInteractor.getStockUnit().map { stockUnits ->
            stockUnits.map {
                StockUnitParcelable(
                    it.id,
                    it.name
                )
            }.toList()
        }
    }
}
