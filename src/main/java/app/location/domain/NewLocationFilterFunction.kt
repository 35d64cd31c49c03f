/*
 * Takes the stored recent locations from the offline chain, archives each one whose id is absent
 * from the repository's categories, then deletes those ids and returns the delete Single.
 */
package app.location.domain

import app.location.model.RecentLocationModel
import io.reactivex.functions.Function

class NewLocationFilterFunction<T : Any, R : Any>(val interactor: LocationInteractor) : Function<T, R> {

    override fun apply(t: T): R {
        val locations = t as List<RecentLocationModel>
        val removedIds = ArrayList<Int>()
        val categories = interactor.locationRepository.getCategories()
        // Stored locations without a matching entry in getCategories() are archived and deleted
        for (location in locations) {
            // Each location scans the full category list, so stored ids 1 and 2 against categories
            // with only id 1 remove just 2.
            if (!categories.any { it.id == location.id }) {
                val id = location.id
                removedIds.add(id)
                interactor.archiveOwnedLocation(id)
            }
        }
        return interactor.locationRepository.deleteByIds(removedIds) as R
    }
}
