/*
 * Turns repository location data into the domain Location and LocationDetails values that
 * LocationRemoteSource returns, and archives the user's saved location when that location is
 * archived. The constructor builds a ServiceComponent and injects the repository and user API, so
 * every call that uses either field depends on init having run first. Search results pass through
 * toLocationModels. Recent locations need two chained repository reads and are then capped by
 * limitLocations. Saving goes the other way, through toDataModel.
 */
package app.location.domain

import android.content.Context
import app.location.model.LocationsModel
import app.location.model.RecentLocationModel
import app.location.di2.LocationDataModule
import app.location.di2.LocationEnvironmentModule
import app.location.di2.LocationNetworkModule
import app.location.di2.ServiceComponent
import locationdata.domain.datamodel.Location
import locationdata.domain.datamodel.LocationDetails
import locationdata.domain.datamodel.LocationManagerDetails
import app.location.filter.LocationArchiveState as LocationState
import locationdata.domain.datamodel.LocationStateItem
import locationdata.domain.datamodel.LocationType
import app.user.model.UserSettings
import app.user.domain.UserApi
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import javax.inject.Inject

/**
 * Location interactor implementation
 * gets location details and search location details
 */
class LocationInteractor(context: Context) : LocationRemoteSource {

    /**
     * Filled by appComponent.inject in init; being lateinit, any read before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var locationRepository: LocationRepository

    @Inject
    lateinit var userInteractor: UserApi

    /**
     * Joins recent-location ids into the single argument for findByName, so ids 4, 9 and 12 become
     * "4;9;12".
     */
    private val separator = ";"
    /**
     * Upper bound applied by limitLocations to recent locations only; search results are not
     * capped.
     */
    private val maxLocations = 3

    init {

        // All three modules get the same context, and the graph is built here so both lateinit
        // fields are set before any method can run.
        val appComponent = ServiceComponent.builder()
            .setEnvironmentConfig(LocationDataModule(context))
            .setLocationParams(LocationEnvironmentModule(context))
            .setNetworkModule(LocationNetworkModule(context))
            .build()
        // Populates both @Inject fields on this instance.
        appComponent.inject(this)
    }

    /**
     * Gets location details for given location ID
     * @param locationId refers to which location to be loaded details
     * @return details for location
     */
    override fun findById(locationId: Int): Single<LocationDetails> {
        // Copies each repository result field by field into a domain LocationDetails; type and
        // manager stay null when the source has none, while locationState is always read.
        return locationRepository.findLocationById(locationId)
            .map { locationDetails ->
                LocationDetails(
                    locationId = locationDetails.locationId,
                    locationName = locationDetails.locationName,
                    type = locationDetails.type?.let { type ->
                        LocationType(
                            code = type.code,
                            value = type.value
                        )
                    },
                    locationManagerDetails = locationDetails.locationManagerDetails?.let { manager ->
                        LocationManagerDetails(
                            managerId = manager.id,
                            firstName = manager.firstName,
                            lastName = manager.lastName
                        )
                    },
                    locationStateItem = LocationStateItem(
                        code = locationDetails.locationState.code,
                        value = locationDetails.locationState.value
                    ),
                    tenantId = locationDetails.tenantId,
                    hasChild = locationDetails.hasChild,
                    createdAt = locationDetails.createdAt,
                    updatedAt = locationDetails.updatedAt,
                    assetsCount = locationDetails.assetsCount,
                    subLocationCount = locationDetails.subLocationCount
                )
            }
    }

    /**
     * Reads the stored recent entries that match the filter, resolves all their ids in one name
     * lookup, and emits at most maxLocations locations; a failure in either step reaches the
     * emitter.
     */
    override fun getRecentLocations(filter: Map<String, Array<String>>): Single<List<Location>> {
        return Single.create<List<Location>> { emitter ->
             locationRepository.findByParams(filter)
                 .subscribe({ recentLocationList ->
                     val groupIds = recentLocationList.joinToString(separator) { it.id.toString() }
                     // Nested inside the first subscription so the lookup starts only after the
                     // recent ids are known.
                     locationRepository.findByName(groupIds)
                         .map { locations -> toLocationModels(locations) }
                         .subscribe({ locations ->
                             emitter.onSuccess(limitLocations(locations))
                         }, {
                             // Forwards failures of the lookup or of the mapping in
                             // toLocationModels.
                             emitter.onError(it)
                         })
                 }, RecentLocationsErrorHandler(emitter))
        }
    }

    /**
     * Passes paging and filter straight to the repository with the last flag false, then stamps
     * the results through toLocationModels.
     */
    override fun searchRemote(
        query: String,
        page: Int,
        pages: Int,
        filter: Map<String, String>
    ): Single<List<Location>> {

        return locationRepository.searchRemote(query, page, pages, filter, false).map { locations ->
            toLocationModels(locations)
        }
    }

    /**
     * Same mapping as searchRemote, but the repository reads its cached store.
     */
    override fun searchCached(
        query: String,
        page: Int,
        pages: Int,
        filter: Map<String, String>
    ): Single<List<Location>> {
        return locationRepository.searchCached(query, page, pages, filter, false).map { locations ->
            toLocationModels(locations)
        }
    }

    override fun saveLocation(location: Location): Completable {
        // Converted before saving, so what is stored has the RecentLocationModel shape that
        // toLocationModelsFromGroups reads back.
        return locationRepository.saveLocation(toDataModel(location))
    }

    /**
     * Flattens manager and state into plain fields; with no manager, managerId becomes 0 while the
     * names stay null.
     */
    internal fun toDataModel(location: Location): RecentLocationModel {

        return RecentLocationModel(
            id = location.locationId,
            name = location.name,
            type = location.type,
            timeStamp = location.timeStamp,
            managerFirstName = location.locationManagerDetails?.firstName,
            managerLastName = location.locationManagerDetails?.lastName,
            managerId = location.locationManagerDetails?.managerId ?: 0,
            locationCode = location.locationStateItem?.code,
            locationValue = location.locationStateItem?.value
        )
    }

    /**
     * Marks the user's location as archived when it is the given location
     * @param locationId refers to the location being archived
     */
    fun archiveOwnedLocation(locationId: Int) {
        // blockingGet blocks the calling thread until settings arrive; any exception is treated as
        // no settings, and the method then does nothing.
        val userSettings = try {
            userInteractor.observeUserSettings().blockingGet()
        } catch (e: Exception) {
            null
        }
        // Only the user's own saved location is changed; any other id leaves settings untouched.
        if (userSettings != null && userSettings.locationId == locationId) {
            // Keeps name, id and type, and puts the ARCHIVED state value in both middle positions.
            val archivedSettings = UserSettings(
                userSettings.locationName,
                userSettings.locationId,
                LocationState.ARCHIVED.state,
                LocationState.ARCHIVED.state,
                userSettings.locationType
            )
            userInteractor.saveUserSettings(archivedSettings)
        }
    }

    /**
     * This method is used to map Location models
     * This method will convert Response model to Location model
     * @param locationsModel refers to location response model
     * @return locations
     */
    internal fun toLocationModels(
        locationsModel: LocationsModel
    ): List<Location> {

        val locations: MutableList<Location> = ArrayList()

        // Read once before the loop, so every location from one response carries the same
        // timestamp.
        val timeStamp = System.currentTimeMillis()
        // Output keeps the response order, which limitLocations depends on when it keeps the first
        // entries.
        locationsModel.response.forEach { locationResponse ->
            val manager = locationResponse.locationManagerDetails?.let {
                LocationManagerDetails(
                    it.id,
                    it.firstName,
                    it.lastName
                )
            }

            // assetCount gets the response's totalRecords for every item, not a per-location
            // count, and a missing type code becomes an empty string.
            locations.add(
                Location(
                    locationId = locationResponse.id,
                    locationManagerDetails = manager,
                    name = locationResponse.name,
                    timeStamp = timeStamp.toDouble(),
                    assetCount = locationsModel.totalRecords,
                    type = locationResponse.type?.code ?: "",
                    locationStateItem = locationResponse.locationState?.let {
                        LocationStateItem(
                            it.code,
                            it.value
                        )
                    }
                )
            )
        }
        return locations
    }

    /**
     * This method is used to map Location models from Recent Locations
     * This method will convert Response model to Location model
     * @param locationsModel refers to location response model
     * @return locations
     */
    internal fun toLocationModelsFromGroups(
        locationsModel: List<RecentLocationModel>
    ): List<Location> {

        val locations: MutableList<Location> = ArrayList()

        // Manager and state objects are always created here, even when their stored fields are
        // null, and assetCount is fixed at 0.
        locationsModel.forEach { recentLocationResponse ->

            locations.add(
                Location(
                    locationId = recentLocationResponse.id,
                    locationManagerDetails= LocationManagerDetails(
                        recentLocationResponse.managerId,
                        recentLocationResponse.managerFirstName,
                        recentLocationResponse.managerLastName
                    ),
                    name = recentLocationResponse.name,
                    timeStamp = recentLocationResponse.timeStamp,
                    assetCount = 0,
                    type = recentLocationResponse.type,
                    locationStateItem = LocationStateItem(
                        code = recentLocationResponse.locationCode,
                        value = recentLocationResponse.locationValue
                    )
                )
            )
        }
        return locations
    }

    /**
     * This method will limit Location items to 3
     * @param locations refers all location items
     * @return result
     */
    internal fun limitLocations(locations: List<Location>): List<Location> {

        // For example, 5 locations give the first 3 and 2 locations come back unchanged; subList
        // returns a view of the input list, not a copy.
        return if (locations.size > maxLocations) {
            locations.subList(0, maxLocations)
        } else {
            locations
        }
    }

    /**
     * One recent-locations request: the interactor and the filter its stored locations are read
     * with.
     */
    class ManufacturerFilterMapper(val interactor: LocationInteractor, val params: Map<String, Array<String>>) {
        /**
         * The request together with the emitter that receives its one result.
         */
        class Subscriber(val mapper: ManufacturerFilterMapper, val emitter: SingleEmitter<List<Location>>)
    }
}
