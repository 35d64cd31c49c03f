/*
 * Ends the online chain by converting the reloaded recent locations to location models and
 * emitting the result of limitLocations as the outer Single's success value.
 */
package app.location.domain

import app.location.model.RecentLocationModel
import io.reactivex.functions.Consumer

class RecentLocationsSuccessConsumer<T>(val parent: RecentLocationsChainConsumer<*>) :
    Consumer<T> {

    override fun accept(t: T) {
        val emitter = parent.subscriber.emitter
        val interactor: LocationInteractor = parent.subscriber.mapper.interactor
        val locations: List<RecentLocationModel> = t as List<RecentLocationModel>
        emitter.onSuccess(interactor.limitLocations(interactor.toLocationModelsFromGroups(locations)))
    }
}
