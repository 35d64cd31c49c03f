/*
 * Rx error consumer that casts each received value to Throwable and forwards it to the replacement
 * fragment's handleError.
 */
package app.alerts.detail

import io.reactivex.functions.Consumer

class ReplacementAlertDetailErrorConsumer<T>(private val fragment: ReplacementAlertDetailFragment) :
    Consumer<T> {
    override fun accept(throwable: T) {
        fragment.handleError(throwable as Throwable, "Error in subscription to AlertDetailEvent")
    }
}
