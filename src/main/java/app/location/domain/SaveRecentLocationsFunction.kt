/*
 * Runs after the save step and ignores its Boolean. It archives and then deletes every stored
 * recent location that no fetched record matches by locationId.
 */
package app.location.domain

import locationdata.domain.datamodel.Location
import io.reactivex.functions.Function

class SaveRecentLocationsFunction<T : Any, R : Any>(
    val parent: RecentLocationsChainConsumer<*>,
    val existingRecords: List<Location>?,
) : Function<T, R> {

    override fun apply(t: T): R {
        val interactor = parent.subscriber.mapper.interactor
        val repository = interactor.locationRepository
        // Stored locations without a matching fetched record are archived and their ids deleted
        val staleIds = parent.locations?.mapNotNull { location ->
            val id = location.id
            if (existingRecords?.any { id == it.locationId } == true) {
                null
            } else {
                interactor.archiveOwnedLocation(location.id)
                location.id
            }
        } ?: emptyList()
        // Unmatched ids 4, 4 and 7 are deleted as 4 and 7, but archiveOwnedLocation has already
        // run twice for 4.
        return repository.deleteByIds(staleIds.distinct()) as R
    }
}
