/*
 * Receives fetched Location records, merges their data with the stored recent locations, and
 * starts a three-step Rx chain that saves the merged entries, deletes stale ones, then reloads by
 * params. The resulting disposable is handed to the subscriber's emitter, so disposing the outer
 * Single also disposes this chain. The success and error consumers report back through that same
 * emitter.
 */
package app.location.domain

import locationdata.domain.datamodel.Location
import app.location.model.RecentLocationModel
import io.reactivex.Single
import io.reactivex.functions.Consumer

class RecentLocationsChainConsumer<T>(
    val subscriber: LocationInteractor.ManufacturerFilterMapper.Subscriber,
    val locations: List<RecentLocationModel>?,
) : Consumer<T> {

    override fun accept(t: T) {
        // A null list matches nothing, so nothing is saved and every stored location later counts
        // as stale.
        val records: List<Location>? = t as List<Location>?
        val repository = subscriber.mapper.interactor.locationRepository
        val interactor: LocationInteractor = subscriber.mapper.interactor
        // Each stored location with a matching fetched record gets its timestamp copied over and is converted back
        val mappedLocations = locations?.mapNotNull { location ->
            records?.firstOrNull { it.locationId == location.id }?.let { loc ->
                interactor.toDataModel(loc.copy(timeStamp = location.timeStamp))
            }
        } ?: emptyList()

        // The save runs first; the next step ignores its Boolean and compares the original
        // records, not the saved list.
        subscriber.emitter.setDisposable(repository.saveLocations(mappedLocations)
            .flatMap(SaveRecentLocationsFunction<Boolean, Single<Boolean>>(this, records))
            .flatMap(FetchRecentLocationsFunction<Boolean, Single<List<RecentLocationModel>>>(this))
            .subscribe(
                RecentLocationsSuccessConsumer<List<RecentLocationModel>>(this),
                RecentLocationsErrorConsumer<Throwable>(this)
            ))
    }
}
