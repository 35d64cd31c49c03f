/*
 * Forwards any failure from the save, delete or reload steps to the outer subscriber's emitter as
 * an error.
 */
package app.location.domain

import io.reactivex.functions.Consumer

class RecentLocationsErrorConsumer<T>(val parent: RecentLocationsChainConsumer<*>) :
    Consumer<T> {

    override fun accept(t: T) {
        parent.subscriber.emitter.onError(t as Throwable)
    }
}
