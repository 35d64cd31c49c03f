/*
 * Converts a LocationsModel into location models through the interactor; any other input type
 * makes the cast throw.
 */
package app.location.domain

import app.location.model.LocationsModel
import io.reactivex.functions.Function

class RecentLocationsMapper<T : Any, R : Any>(val parent: LocationInteractor.ManufacturerFilterMapper.Subscriber) : Function<T, R> {

    override fun apply(t: T): R {
        return parent.mapper.interactor.toLocationModels(t as LocationsModel) as R
    }
}
