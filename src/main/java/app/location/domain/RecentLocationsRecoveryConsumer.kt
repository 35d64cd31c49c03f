/*
 * Handles a failure in the recent-locations load. A NoNetworkConnectivityException falls back to
 * the stored entries, and any other error goes straight to the subscriber's emitter. The fallback
 * loads entries by the mapper's params, archives and deletes the ones missing from the categories,
 * reloads with the same params and emits the result.
 */
package app.location.domain

import app.exceptions.NoNetworkConnectivityException
import app.location.model.RecentLocationModel
import io.reactivex.Single
import io.reactivex.functions.Consumer

class RecentLocationsRecoveryConsumer<T>(
    val subscriber: LocationInteractor.ManufacturerFilterMapper.Subscriber,
) : Consumer<T> {

    override fun accept(t: T) {
        val it: Throwable = t as Throwable
        if (it is NoNetworkConnectivityException) {
            // Without a connection, validate the stored recent locations and emit those instead
            val interactor: LocationInteractor = subscriber.mapper.interactor
            val emitter = subscriber.emitter
            val params = subscriber.mapper.params
            // The second flatMap waits for the delete, so the reload cannot return the ids just
            // removed by that step.
            emitter.setDisposable(interactor.locationRepository.findByParams(params)
                .flatMap(NewLocationFilterFunction<List<RecentLocationModel>, Single<Boolean>>(interactor))
                .flatMap(ValidatedLocationsFetchFunction<Boolean, Single<List<RecentLocationModel>>>(interactor, params))
                .subscribe(
                    ValidatedLocationsSuccessConsumer<List<RecentLocationModel>>(interactor, emitter),
                    ValidatedLocationsErrorConsumer<Throwable>(emitter)
                ))
        } else {
            subscriber.emitter.onError(it)
        }
    }
}
