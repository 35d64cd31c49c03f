package unnamed

import h.b.c.a0.provider.UserProvider
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import stockunit.endpoints.StockUnitApiEndpoints
import stockunit.service.StockUnitApi
import stockunit.service.StockUnitService
import stockunit.service.datamodel.StockUnitResponse

/**
 * The stock units of the user's company from the stock unit service; the call runs on io and the
 * result arrives on the main thread. companyName goes into the Authorization header.
 */
class StockUnitServiceContract(
    private val userProvider: UserProvider,
    private val stockUnitApi: StockUnitApi,
    private val stockUnitApiEndpoints: StockUnitApiEndpoints
) : StockUnitService {

    override fun getStockUnits(): Single<List<StockUnitResponse>> {
        return stockUnitApi.fetchStockUnits(stockUnitApiEndpoints.stockUnitUrl, userProvider.companyName)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
