/*
 * Declares the operations an alert detail presenter offers: an event stream for the view, loading
 * of alert detail and menu permissions, dismissing alerts, and handling a chosen bottom sheet
 * option.
 */
package alert.detail.actions

import android.content.Context
import app.alert.action.AlertAction
import app.alert.state.AlertState
import app.widget.talvavio.model.BottomSheetOption
import io.reactivex.Observable

interface AlertDetailContract {

    fun getEvents(): Observable<AlertAction>
    fun onOptionMenuClicked(context: Context, assetId: Int,
                            serviceId: Int, selectedOptionMenu: BottomSheetOption, alertId: Int)

    fun loadAlertDetail(alertId: Int, alertState: AlertState)
    fun loadPermissions(alertState: AlertState)
    fun dismissAlerts(ids: List<Int>)
}
