/*
 * Casts each received value to Throwable and passes it to the transfer detail fragment's
 * showError.
 */
package app.alerts.detail

import io.reactivex.functions.Consumer

class AlertEventErrorConsumer<T>(private val fragment: TransferAlertDetailFragment) :
    Consumer<T> {
    override fun accept(t: T) {
        val error = t as Throwable
        fragment.showError(error, "Error in subscription to AlertDetailEvent")
    }
}
