/*
 * Handles a stream error by casting it to Throwable, clearing the list selection, letting the
 * screen report the error, then showing a styled dismiss-failed snackbar over the activity
 * content.
 */
package app.alerts.detail

import com.landalia.mobile.ontrack3.R
import io.reactivex.functions.Consumer

class DismissFailedConsumer<T>(private val screen: AlertListFragment) : Consumer<Any> {
    override fun accept(o: Any) {
        val error = o as Throwable
        screen.resetSelection()
        screen.showError(error)

        val baseActivity = screen.baseActivity
        baseActivity.snackBarView.showWithIconStyled(
            baseActivity.findViewById(android.R.id.content),
            baseActivity.getString(R.string.dismiss_failed),
            0,
            R.drawable.ic_alert_error
        )
    }
}
