/*
 * Builds query maps and calls ManufacturerApi to fetch manufacturer pages and recent-status checks
 * for ManufacturerRepository callers. Each method fills a fresh map and passes the endpoint URL
 * from ManufacturerApiEndpoints, with the provider's companyName as the Authorization header. Each
 * returned network Single subscribes on the io scheduler and delivers on the Android main thread.
 * Recent-status replies are mapped into RecentManufacturerStatusItem lists, and no state is kept
 * between calls.
 */
package com.am.shared.manufacturer.model.service

import android.text.TextUtils
import app.exceptions.NoRecentSelectedIdException
import app.manufacturer.endpoints.ManufacturerApiEndpoints
import app.manufacturer.repository.model.RecentManufacturerStatusItem
import com.am.shared.manufacturer.model.service.datamodel.ManufacturerResponse
import h.b.c.a0.provider.UserProviderApi
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ManufacturerService(private var userProvider: UserProviderApi,
                          private val manufacturerApi: ManufacturerApi,
                          private val apiEndpoints: ManufacturerApiEndpoints): ManufacturerRepository {

    override fun getRecentManufacturers(manufacturerIds: String):
            Single<List<RecentManufacturerStatusItem>> {
        // An empty id string fails at once with NoRecentSelectedIdException and makes no network
        // call; that error Single has no scheduler switch, so onError arrives on the subscribing
        // thread.
        return if (manufacturerIds.isEmpty()) {
            Single.error(NoRecentSelectedIdException("No recent selected id found."))
        } else {
            val queryParams = mutableMapOf<String, String>()
            queryParams["manufacturerIds"] = manufacturerIds
            manufacturerApi.getRecentManufacturerStatus(apiEndpoints.recentManufacturerUrl,
                    userProvider.companyName, queryParams).map<List<RecentManufacturerStatusItem>> {
                val manufacturerExistResponses = mutableListOf<RecentManufacturerStatusItem>()
                // A null list in the reply gives an empty result rather than an error; otherwise
                // each item keeps its id and exist flag, in server order.
                it.recentStatusManufacturerResponses?.forEach { status ->
                    manufacturerExistResponses.add(RecentManufacturerStatusItem(status.manufacturerId,
                            status.isManufacturerExist))
                }
                manufacturerExistResponses
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        }
    }

    override fun getManufacturersByModel(selectedModelName: String, limit: Int,
                                         offset: Int): Single<ManufacturerResponse> {
        val queryParams: MutableMap<String, String> = HashMap()
        // Paging values are sent as decimal strings, so limit 20 and offset 40 become limit=20 and
        // offset=40.
        queryParams[LIMIT] = limit.toString()
        queryParams[OFFSET] = offset.toString()
        queryParams[QUERY_ORDER_BY] = ORDER_BY_ID
        queryParams[QUERY_VIEW] = VIEW_VALUE_DROPDOWN
        queryParams[QUERY_MODEL] = selectedModelName
        return manufacturerApi.getManufacturers(apiEndpoints.manufacturerUrl, userProvider.companyName,
                queryParams).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    override fun searchManufacturers(searchQuery: String,
                                     limit: Int, offset: Int): Single<ManufacturerResponse> {
        val queryParams: MutableMap<String, String> = HashMap()
        queryParams[LIMIT] = limit.toString()
        queryParams[OFFSET] = offset.toString()
        queryParams[QUERY_ORDER_BY] = ORDER_BY_ID
        queryParams[QUERY_VIEW] = VIEW_VALUE_DROPDOWN
        // Empty search text leaves out the "q" key, so the request lists manufacturers with the
        // same paging, order and view but no filter.
        if (!TextUtils.isEmpty(searchQuery)) {
            queryParams[QUERY_SEARCH] = searchQuery
        }
        return manufacturerApi.getManufacturers(apiEndpoints.manufacturerUrl, userProvider.companyName,
                queryParams).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    companion object {
        const val LIMIT = "limit"
        const val OFFSET = "offset"
        const val QUERY_MODEL = "model"
        const val QUERY_SEARCH = "q"
        const val QUERY_VIEW = "view"
        const val QUERY_ORDER_BY = "order_by"
        const val VIEW_VALUE_DROPDOWN = "dropdown"
        const val ORDER_BY_ID = "manufacturerName"
    }
}
