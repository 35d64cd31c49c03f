/*
 * Declares asynchronous lookups and saves over raw Location records, with each result delivered
 * through an Rx Single or, for saving, a Completable.
 */
package app.location.domain

import locationdata.domain.datamodel.Location
import locationdata.domain.datamodel.LocationDetails
import io.reactivex.Completable
import io.reactivex.Single

interface LocationRemoteSource {
    fun searchRemote(s: String, i: Int, i2: Int, map: Map<String, String>): Single<List<Location>>
    fun getRecentLocations(map: Map<String, Array<String>>): Single<List<Location>>
    fun searchCached(s: String, i: Int, i2: Int, map: Map<String, String>): Single<List<Location>>
    /**
     * Signals only completion or failure, with no value.
     */
    fun saveLocation(location2: Location): Completable

    fun findById(i: Int): Single<LocationDetails>
}
