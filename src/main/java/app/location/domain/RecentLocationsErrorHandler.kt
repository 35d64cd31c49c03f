/*
 * Passes any error it receives to the given SingleEmitter, which ends that Single.
 */
package app.location.domain

import io.reactivex.SingleEmitter
import io.reactivex.functions.Consumer

class RecentLocationsErrorHandler<T>(private val emitter: SingleEmitter<T>) :
    Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        emitter.onError(throwable)
    }
}
