/*
 * Discards the delete result and reloads stored recent locations with the given params, so the
 * query starts only after the delete completes.
 */
package app.location.domain

import io.reactivex.functions.Function

class ValidatedLocationsFetchFunction<T : Any, R : Any>(
    val interactor: LocationInteractor,
    val params: Map<String, Array<String>>,
) : Function<T, R> {

    override fun apply(t: T): R {
        return interactor.locationRepository.findByParams(params) as R
    }
}
