/*
 * Receives errors from the alert detail event subscription and passes each one to the fragment
 * with a fixed message.
 */
package app.alerts.detail

import io.reactivex.functions.Consumer

class ServiceAlertDetailErrorConsumer(val detailFragment: ServiceAlertFragment) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        detailFragment.showError(throwable = t, message = "Error in subscription to AlertDetailEvent")
    }
}
