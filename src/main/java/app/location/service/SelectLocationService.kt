/*
 * Fetches top-level and child locations for a location picker, passing the raw responses through
 * without mapping. Both calls take their URLs from LocationApiEndpoints, send
 * userProvider.companyName as the Authorization value, run on the io scheduler and deliver on the
 * Android main thread.
 */
package app.location.service

import app.location.model2.SelectChildLocationResponse
import app.location.model2.SelectParentLocationResponse
import locations.endpoints.LocationApiEndpoints
import h.b.c.a0.provider.UserProviderApi
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.schedulers.Schedulers.io

class SelectLocationService(
    private val userProvider: UserProviderApi,
    private val locationApiEndpoints: LocationApiEndpoints,
    private val selectLocationApi: SelectLocationApi
) : SelectLocationRepository {

    override fun getRooms(limit: Int, offset: Int): Single<List<SelectParentLocationResponse>> {
        // The root locations URL is used as given, with no query parameters added.
        return selectLocationApi.getRooms(locationApiEndpoints.rootLocationsUrl,
                userProvider.companyName)
                .subscribeOn(io())
                .observeOn(mainThread())
    }

    override fun getChildren(limit: Int, offset: Int, parentId: Int): Single<SelectChildLocationResponse> {
        // childLocationsUrl acts as a format pattern whose placeholder receives parentId, with the
        // default locale; if it has no placeholder, the id is silently dropped.
        return selectLocationApi.getChildren(
                String.format(
                        locationApiEndpoints.childLocationsUrl,
                        parentId),
                userProvider.companyName
        )
                .subscribeOn(io())
                .observeOn(mainThread())
    }
}
