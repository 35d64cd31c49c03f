/*
 * Contract for loading location pages, a single location's details and locations by id, each as a
 * Single of app-level models.
 */
package app.location.service

import app.location.model.LocationDetailsModel
import app.location.model.LocationsModel
import io.reactivex.Single

interface LocationRepository {

    fun getLocations(
        query: String,
        limit: Int,
        offset: Int,
        filter: Map<String, String>,
        staticFilter: String
    ): Single<LocationsModel>

    fun getLocationDetails(locationId: Int): Single<LocationDetailsModel>

    fun getLocationsByIds(ids: String): Single<LocationsModel>

}
