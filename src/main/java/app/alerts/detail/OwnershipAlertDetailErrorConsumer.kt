/*
 * Passes each received error, cast to Throwable, to the ownership detail fragment's showError with
 * a fixed message.
 */
package app.alerts.detail

import io.reactivex.functions.Consumer

class OwnershipAlertDetailErrorConsumer<T>(private val detailFragment: OwnershipAlertDetailFragment) : Consumer<T> {
    override fun accept(error: T) {
        detailFragment.showError(error as Throwable, "Error in subscription to AlertDetailEvent")
    }
}
