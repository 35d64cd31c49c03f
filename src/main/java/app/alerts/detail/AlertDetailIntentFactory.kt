/*
 * Builds the Intent that opens AlertDetailActivity with the alert id, type and state as extras;
 * the state is stored as its enum name, so a reader can restore it with valueOf.
 */
package app.alerts.detail

import android.content.Context
import android.content.Intent
import app.alert.state.AlertState as AlertStateEnum
import com.gartevo.assetmanagement.alerts.presentation.view.AlertDetailActivity

class AlertDetailIntentFactory {
    fun createIntent(context: Context, alertId: Int, alertType: String, alertState: AlertStateEnum) =
        Intent(context, AlertDetailActivity::class.java).also {
            it.putExtra("alertId", alertId)
            it.putExtra("alertType", alertType)
            it.putExtra("alertState", alertState.name)
        }
}
