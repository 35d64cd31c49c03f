/*
 * Turns location requests into LocationApi calls and maps the raw responses into app-level models.
 * Each method takes the endpoint from LocationApiEndpoints and the Authorization value from
 * userProvider.companyName, then subscribes on the io scheduler and observes on the Android main
 * thread. The list methods share mapResponse through the companion object. Errors go through
 * stateless mapper objects that pass them on, so subscribers still receive them.
 */
package app.location.service

import app.location.model.LocationDetailsModel
import app.location.model.LocationManagerDetailsModel
import app.location.model.LocationModel
import app.location.model.LocationStateModel
import app.location.model.LocationTypeModel
import app.location.model.LocationsModel
import app.location.model2.LocationResponse
import locations.endpoints.LocationApiEndpoints
import h.b.c.a0.provider.UserProviderApi
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers.io

class LocationService (

    private val userProvider: UserProviderApi,
    private val locationApi: LocationApi,
    private val locationApiEndpoints: LocationApiEndpoints

) : LocationRepository {

    override fun getLocations(
        query: String,
        limit: Int,
        offset: Int,
        filter: Map<String, String>,
        staticFilter: String
    ): Single<LocationsModel> {

        // The Authorization header carries the company name, not a separate token.
        val url = locationApiEndpoints.locationsUrl
        val authToken = userProvider.companyName
        // Put order matters: filter entries replace limit, offset or order_by if they use the same
        // key, and a non-empty query then replaces any "q" from filter. Example: limit 20, offset
        // 40, empty filter and query give limit=20, offset=40, order_by=+name.
        val queryMap = HashMap<String, String>()
        queryMap[limitKey] = limit.toString()
        queryMap[offsetKey] = offset.toString()
        queryMap[orderByKey] = nameOrderValue
        if (filter.isNotEmpty()) queryMap.putAll(filter)
        if (query.isNotEmpty()) queryMap[queryKey] = query

        // observeOn comes before map, so mapping runs on the main thread.
        return locationApi.getLocations(url, authToken, staticFilter, queryMap)
            .subscribeOn(io())
            .observeOn(mainThread())
            .map { response ->
                mapResponse(response)
            }
            .onErrorResumeNext(LocationsErrorMapper)
    }

    override fun getLocationDetails(locationId: Int): Single<LocationDetailsModel> {
        // Plain concatenation with no separator: a locationsUrl of "base/" and id 7 gives
        // "base/7", so the endpoint must already end with the path separator.
        val locationDetailsEndPoint = locationApiEndpoints.locationsUrl + locationId
        return locationApi.getLocationDetails(locationDetailsEndPoint, userProvider.companyName)
            .subscribeOn(io())
            .observeOn(mainThread())
            .map {
                // type and locationManagerDetails become null when absent, while locationState is
                // read without a check, so the response must always carry it.
                LocationDetailsModel(
                    locationId = it.id,
                    locationName = it.name,
                    type = if(it.type != null) LocationTypeModel(
                        code = it.type.code,
                        value = it.type.value
                    ) else null,
                    locationManagerDetails = if(it.locationManagerDetails != null) LocationManagerDetailsModel(
                        it.locationManagerDetails.id,
                        it.locationManagerDetails.firstName,
                        it.locationManagerDetails.lastName
                    ) else null,
                    locationState = LocationStateModel(
                        code = it.locationState.code,
                        value = it.locationState.value
                    ),
                    tenantId = it.tenantId,
                    hasChild = it.hasChild,
                    createdAt = it.createdAt,
                    updatedAt = it.updatedAt,
                    assetsCount = it.assetsCount,
                    subLocationCount = it.subLocationCount
                )
            }
            .onErrorResumeNext(LocationDetailsErrorMapper)
    }

    /**
     * ids is inserted verbatim, so a list such as "3,5" yields the filter "id:in=3,5" and must
     * already be in the server's expected form.
     */
    override fun getLocationsByIds(ids: String): Single<LocationsModel> {
        val url = locationApiEndpoints.locationsUrl
        val authToken = userProvider.companyName
        val filterQuery = "$idFilterPrefix$ids"
        // Unlike getLocations, no limit, offset, order or search parameters are sent.
        return locationApi.getLocationsByIds(url, authToken, filterQuery)
            .subscribeOn(io())
            .observeOn(mainThread())
            .map { response ->
                mapResponse(response)
            }
            .onErrorResumeNext(LocationsFallbackMapper)
    }

    // The mappers below pass a failure on unchanged as an error Single.
    object LocationsErrorMapper : Function<Throwable, SingleSource<LocationsModel>> {
        @Throws(Exception::class)
        override fun apply(e: Throwable): SingleSource<LocationsModel> {
            return Single.error(e)
        }
    }

    object LocationsFallbackMapper : Function<Throwable, SingleSource<LocationsModel>> {
        @Throws(Exception::class)
        override fun apply(e: Throwable): SingleSource<LocationsModel> {
            return Single.error(e)
        }
    }

    object LocationDetailsErrorMapper : Function<Throwable, SingleSource<LocationDetailsModel>> {
        @Throws(Exception::class)
        override fun apply(e: Throwable): SingleSource<LocationDetailsModel> {
            return Single.error(e)
        }
    }

    /**
     * Query parameter names and values shared by the request builders; nameOrderValue asks for
     * ordering by name.
     */
    companion object {
        const val limitKey = "limit"
        const val offsetKey = "offset"
        const val orderByKey = "order_by"
        const val nameOrderValue = "+name"
        const val queryKey = "q"
        const val idFilterPrefix = "id:in="

        /**
         * Builds the list model with only id, name, type, manager and state per entry; the paging
         * totals are copied from the response unchanged.
         */
        private fun mapResponse(response: LocationResponse): LocationsModel {
            val mappedList = arrayListOf<LocationModel>()
            // A null list in the response yields an empty result rather than an error.
            response.response?.forEach { locationResponse ->
                val locationModel = LocationModel(
                    id = locationResponse.id,
                    name = locationResponse.name,
                    type = if (locationResponse.type != null) LocationTypeModel(
                        code = locationResponse.type.code,
                        value = locationResponse.type.value
                    ) else null,
                    locationManagerDetails = if (locationResponse.locationManagerDetails != null)
                        LocationManagerDetailsModel(
                            id = locationResponse.locationManagerDetails.id,
                            firstName = locationResponse.locationManagerDetails.firstName,
                            lastName = locationResponse.locationManagerDetails.lastName
                        ) else null,
                    locationState = LocationStateModel(
                        code = locationResponse.locationState.code,
                        value = locationResponse.locationState.value
                    )
                )
                mappedList.add(locationModel)
            }
            return LocationsModel(
                response = mappedList,
                totalRecords = response.totalRecords,
                limit = response.limit,
                offset = response.offset
            )
        }
    }

}
