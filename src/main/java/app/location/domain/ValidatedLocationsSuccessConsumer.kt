/*
 * Ends the offline fallback chain by converting the reloaded recent locations to location models
 * and emitting the limitLocations result. It mirrors RecentLocationsSuccessConsumer but receives
 * the interactor and emitter directly.
 */
package app.location.domain

import locationdata.domain.datamodel.Location
import app.location.model.RecentLocationModel
import io.reactivex.SingleEmitter
import io.reactivex.functions.Consumer

class ValidatedLocationsSuccessConsumer<T>(
    val interactor: LocationInteractor,
    val emitter: SingleEmitter<List<Location>>,
) : Consumer<T> {

    override fun accept(t: T) {
        val locations: List<RecentLocationModel> = t as List<RecentLocationModel>
        emitter.onSuccess(
            interactor.limitLocations(interactor.toLocationModelsFromGroups(locations))
        )
    }
}
