/*
 * Click handler for one alert-state row: when tapped, it forwards that row's AlertState to the
 * adapter's listener.
 */
package h.a.a.c.b.alertstate

import android.view.View
import app.alert.settings.parcel.AlertState

class AlertStateRowClickListener(
    private val alertState: AlertState,
    private val adapter: AlertStateAdapter,
    holder: AlertStateAdapter.AlertStateViewHolder
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.alertStateClickListener.onAlertStateClicked(alertState)
    }
}
