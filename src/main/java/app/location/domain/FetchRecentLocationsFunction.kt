/*
 * Ignores the save result it receives and queries the repository for recent locations using the
 * mapper's stored params, so the reload starts only after the earlier steps finish.
 */
package app.location.domain

import io.reactivex.functions.Function

class FetchRecentLocationsFunction<T : Any, R : Any>(val parent: RecentLocationsChainConsumer<*>) :
    Function<T, R> {

    override fun apply(t: T): R {
        val mapper = parent.subscriber.mapper
        return mapper.interactor.locationRepository.findByParams(mapper.params) as R
    }
}
