/*
 * Forwards a failure from the offline fallback chain to the outer emitter as an error.
 */
package app.location.domain

import io.reactivex.SingleEmitter
import io.reactivex.functions.Consumer

class ValidatedLocationsErrorConsumer<T>(val emitter: SingleEmitter<*>) : Consumer<T> {

    override fun accept(t: T) {
        emitter.onError(t as Throwable)
    }
}
