package app.alerts.detail

import io.reactivex.functions.Consumer

/**
 * Passes errors of the alert detail event stream on to the fragment.
 */
class AlertDetailErrorConsumer<T>(private val fragment: AlertDetailFragment) : Consumer<Any> {
    override fun accept(o: Any) {
        // Non-Throwable input throws ClassCastException. showError also hides the progress bar.
        val error = o as Throwable
        fragment.showError(error, "Error in subscription to AlertDetailEvent")

    }
}
