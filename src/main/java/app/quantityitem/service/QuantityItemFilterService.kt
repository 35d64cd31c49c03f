/*
 * Fetches filter data through QuantityItemFilterApi at the endpoint's filter attributes URL. It
 * sends the user provider's company name as the Authorization header, along with the given filter
 * values. The call is subscribed on the io scheduler and its result is observed on the Android
 * main thread.
 */
package app.quantityitem.service

import app.quantityitem.datamodel2.QuantityItemFilter
import app.quantityitem.endpoints.QuantityItemApiEndpoints
import h.b.c.a0.provider.UserProviderApi
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class QuantityItemFilterService(
    private val quantityItemFilterApi: QuantityItemFilterApi,
    private val apiEndpoints: QuantityItemApiEndpoints,
    private val userProvider: UserProviderApi
) : QuantityItemFilterProvider {
    override fun getFilters(filters: List<String>): Single<QuantityItemFilter> {
        return quantityItemFilterApi.getFilters(
            apiEndpoints.filterAttributesUrl,
            userProvider.companyName,
            filters
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
