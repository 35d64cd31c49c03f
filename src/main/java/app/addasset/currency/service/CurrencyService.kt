/*
 * Fetches the currency list through CurrencyApi, taking the URL from AddAssetApiEndpoints. The
 * request runs on the IO scheduler, and results are delivered on the Android main thread.
 */
package app.addasset.currency.service

import addasset.endpoints.AddAssetApiEndpoints
import app.addasset.currency.service.datamodel.CurrencyResponse
import h.b.c.a0.provider.UserProviderApi
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CurrencyService(
    private val userProvider: UserProviderApi,
    private val addAssetApiEndpoints: AddAssetApiEndpoints,
    private val currencyApi: CurrencyApi
) : CurrencyServiceContract {

    override fun getCurrencies(): Single<List<CurrencyResponse>> {
        // The user provider's companyName is what goes into the Authorization header.
        return currencyApi.fetchCurrencies(addAssetApiEndpoints.currencyUrl, userProvider.companyName)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
