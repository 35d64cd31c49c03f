/*
 * Forwards any error from the view model's event stream to the fragment's showError, with a fixed
 * message.
 */
package app.alerts.detail

import io.reactivex.functions.Consumer

class GatewayAlertGroupDetailErrorConsumer(
    private val fragment: GatewayAlertGroupDetailFragment
) : Consumer<Throwable> {
    override fun accept(event: Throwable) {
        fragment.showError(
            error = event,
            message = "Error in subscription to AlertDetailEvent"
        )
    }
}
