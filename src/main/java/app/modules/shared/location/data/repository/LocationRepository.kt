/*
 * Serves location data from three sources: a remote service wired from ServiceComponent at
 * construction, a device cache of locations, and a separate store of recent locations. Remote and
 * cached searches use the same type filter, so both return the same kinds of location. A remote
 * search with its flag set fills the cache as a side effect. Private mappers convert between
 * storage records and models in both directions, turning missing values into empty strings on the
 * way out.
 */
package app.modules.shared.location.data.repository

import android.content.Context
import app.location.di2.LocationDataModule
import app.location.di2.LocationEnvironmentModule
import app.location.di2.LocationNetworkModule
import app.location.di2.ServiceComponent
import app.location.model.LocationDetailsModel
import app.location.model.LocationManagerDetailsModel
import app.location.model.LocationModel
import app.location.model.LocationStateModel
import app.location.model.LocationTypeModel
import app.location.model.LocationsModel
import app.location.model.RecentLocationModel
import app.location.recent.LocationDAO
import app.location.recent.RecentLocationDAO
import app.location.service.LocationApi
import app.location.service.LocationService
import app.locationdata.records.LocationListRecord
import app.network.MicroServiceProvider
import app.storage.PersistenceStorage
import com.am.shared.locationdata.model.storage.records.LocationRecord
import com.am.shared.locationdata.model.storage.records.RecentLocationRecord
import h.b.c.a0.provider.UserProvider
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The locations data repository: searches go to the locations service or to the locations cached
 * on the device, recently used locations are kept in their own store.
 */
class LocationRepository(context: Context) : app.location.domain.LocationRepository {

    /**
     * The component supplies both the network provider and the endpoints that the service uses.
     */
    private val component = ServiceComponent.builder()
        .setEnvironmentConfig(LocationDataModule(context))
        .setLocationParams(LocationEnvironmentModule(context))
        .setNetworkModule(LocationNetworkModule(context))
        .build()

    /**
     * The provider is cast to MicroServiceProvider, so any other provider type throws
     * ClassCastException while this repository is being constructed.
     */
    private val locationService = LocationService(
        UserProvider(context),
        (component.buildNetworkProvider() as MicroServiceProvider).create(LocationApi::class.java),
        component.buildLocationApiEndpoints()
    )

    /**
     * Both DAOs wrap the same PersistenceStorage object.
     */
    private val locationCache = LocationDAO(PersistenceStorage)

    private val recentLocations = RecentLocationDAO(PersistenceStorage)

    /**
     * With store set, the fetched page is also written to the device cache (the cache sync pages
     * through every location this way) before it is emitted.
     */
    override fun searchRemote(s: String, i: Int, i2: Int, map: Map<String, String>, z: Boolean): Single<LocationsModel> {
        val page = locationService.getLocations(s, i, i2, map, STATIC_FILTER)
        // If saving the page fails, the Single fails and the page is not emitted.
        return if (z) page.flatMap { locations ->
            locationCache.saveLocations(toLocationRecords(locations)).andThen(Single.just(locations))
        } else page
    }

    /**
     * i and i2 are passed on to toLocationsModel as its limit and offset, in that order. The z
     * flag is not read here.
     */
    override fun searchCached(s: String, i: Int, i2: Int, map: Map<String, String>, z: Boolean): Single<LocationsModel?> =
        locationCache.search(s, i, i2, map, STATIC_FILTER).map { toLocationsModel(it, i, i2) }

    /**
     * s holds the ids joined by ';'.
     */
    override fun findByName(s: String): Single<LocationsModel?> =
        locationService.getLocationsByIds(s).map { it }

    /**
     * The filter goes to the recent-locations store unchanged, and each matching record is copied
     * field by field.
     */
    override fun findByParams(map: Map<String, Array<String>>): Single<List<RecentLocationModel>> =
        recentLocations.findByFilter(map).map { records -> records.map { toRecentLocationModel(it) } }

    /**
     * A null location completes at once and writes nothing.
     */
    override fun saveLocation(location: RecentLocationModel?): Completable =
        if (location == null) Completable.complete() else recentLocations.save(toRecentLocationRecord(location))

    /**
     * A null list counts as empty, and null entries are dropped: [a, null, b] saves two records.
     * The DAO's Boolean result is passed through.
     */
    override fun saveLocations(list: List<RecentLocationModel?>?): Single<Boolean> =
        recentLocations.updateRecentLocation(list.orEmpty().filterNotNull().map { toRecentLocationRecord(it) })

    override fun findLocationById(i: Int): Single<LocationDetailsModel?> =
        locationService.getLocationDetails(i).map { it }

    /**
     * This reads the cache synchronously on the caller's thread, because getAllLocations returns a
     * plain list.
     */
    override fun getCategories(): List<LocationModel> = toLocationModels(locationCache.getAllLocations())

    /**
     * A null list deletes nothing, and null ids are dropped before the call.
     */
    override fun deleteByIds(list: List<Int?>?): Single<Boolean> = recentLocations.delete(list.orEmpty().filterNotNull())

    /**
     * Only the location cache is cleared; recent locations are left in place.
     */
    override fun clear(): Completable = locationCache.clearLocations()

    /**
     * The record's index is passed as the third LocationsModel value, ahead of limit and offset.
     */
    private fun toLocationsModel(record: LocationListRecord, limit: Int, offset: Int) =
        LocationsModel(toLocationModels(record.locationRecords), record.index, limit, offset)

    // Null strings of a record become empty ones; type, manager and state models are always made.
    private fun toLocationModels(records: List<LocationRecord>): List<LocationModel> = records.map {
        // Manager id and manager names are passed unchanged, so the names can stay null.
        LocationModel(
            it.id,
            it.name ?: "",
            LocationTypeModel(it.type ?: "", it.value ?: ""),
            LocationManagerDetailsModel(it.managerId, it.managerFirstName, it.managerLastName),
            LocationStateModel(it.locationCode ?: "", it.locationValue ?: "")
        )
    }

    private fun toLocationRecords(locations: LocationsModel): List<LocationRecord> = locations.response.map {
        // The first value is always 0L. A missing manager block stores id 0, and other missing
        // nested values store null. A location cached without a type is therefore read back as
        // LocationTypeModel("", "").
        LocationRecord(
            0L, it.id, it.name, it.type?.code, it.type?.value,
            it.locationManagerDetails?.firstName, it.locationManagerDetails?.lastName,
            it.locationManagerDetails?.id ?: 0, it.locationState?.code, it.locationState?.value
        )
    }

    /**
     * Maps fields one to one, mirroring toRecentLocationRecord, so a recent location that is saved
     * and read back keeps every field.
     */
    private fun toRecentLocationRecord(model: RecentLocationModel) = RecentLocationRecord(
        model.id, model.name, model.type, model.timeStamp, model.managerFirstName, model.managerLastName,
        model.managerId, model.locationCode, model.locationValue
    )

    private fun toRecentLocationModel(record: RecentLocationRecord) = RecentLocationModel(
        record.id, record.name, record.type, record.timeStamp, record.managerFirstName, record.managerLastName,
        record.managerId, record.locationCode, record.locationValue
    )

    /**
     * Remote and cached searches both pass STATIC_FILTER, so changing it changes what both return.
     */
    companion object {
        /**
         * Locations that assets can be at: job sites and warehouses (location groups only group them).
         */
        const val STATIC_FILTER = "type:in=JOBSITE;WAREHOUSE"
    }
}
