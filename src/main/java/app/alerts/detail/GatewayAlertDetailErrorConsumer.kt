/*
 * Rx error consumer that casts each received value to Throwable and passes it to the
 * gateway-offline fragment's showError.
 */
package app.alerts.detail

import io.reactivex.functions.Consumer

class GatewayAlertDetailErrorConsumer<T>(private val fragment: GatewayOfflineAlertDetailFragment) :
    Consumer<T> {
    override fun accept(throwable: T) {
        fragment.showError(
            throwable as Throwable,
            "Error in subscription to AlertDetailEvent"
        )
    }
}
