/*
 * Declares the repository that the domain chains call: searches, lookups, saves and deletes return
 * Rx Singles or Completables, while getCategories returns a plain list at once.
 */
package app.location.domain

import app.location.model.LocationDetailsModel
import app.location.model.LocationModel
import app.location.model.LocationsModel
import app.location.model.RecentLocationModel
import io.reactivex.Completable
import io.reactivex.Single

interface LocationRepository {
    fun searchRemote(s: String, i: Int, i2: Int, map: Map<String, String>, z: Boolean): Single<LocationsModel>
    fun searchCached(s: String, i: Int, i2: Int, map: Map<String, String>, z: Boolean): Single<LocationsModel?>
    fun findByName(s: String): Single<LocationsModel?>
    /**
     * Both the online and the offline recent-location chains use this to load stored entries
     * before and after pruning.
     */
    fun findByParams(map: Map<String, Array<String>>): Single<List<RecentLocationModel>>
    fun saveLocation(location: RecentLocationModel?): Completable
    fun saveLocations(list: List<RecentLocationModel?>?): Single<Boolean>
    fun findLocationById(i: Int): Single<LocationDetailsModel?>
    fun getCategories(): List<LocationModel>
    /**
     * Receives the ids of stored locations judged stale, and its Boolean result is passed on to
     * the next flatMap step.
     */
    fun deleteByIds(list: List<Int?>?): Single<Boolean>
    fun clear(): Completable
}
