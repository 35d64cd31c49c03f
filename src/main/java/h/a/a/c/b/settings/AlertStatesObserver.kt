/*
 * Receives the alert state list and hands it, together with the activity's current alertState, to
 * the selection screen's adapter.
 */
package h.a.a.c.b.settings

import app.alert.settings.parcel.AlertState
import com.gartevo.assetmanagement.alertsettings.presentation.view.AlertStateSelectionActivity
import io.reactivex.observers.DisposableSingleObserver

class AlertStatesObserver(private val activity: AlertStateSelectionActivity) :
    DisposableSingleObserver<List<AlertState>>() {

    override fun onSuccess(alertStates: List<AlertState>) {
        activity.alertStateAdapter.alertStates = alertStates
        // Throws here if the activity's alertState is still null.
        activity.alertStateAdapter.alertStateEnum = activity.alertState!!
        // The refresh comes last because binding reads both fields assigned just above.
        activity.alertStateAdapter.notifyDataSetChanged()
    }

    override fun onError(e: Throwable) {}
}
