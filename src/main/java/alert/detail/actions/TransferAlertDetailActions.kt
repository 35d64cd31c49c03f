/*
 * Declares what a transfer alert detail screen can request: loading details and menu permissions,
 * dismissing alerts and adding the asset to a transfer cart. Results arrive as AlertAction events.
 */
package alert.detail.actions

import android.content.Context
import app.alert.action.AlertAction
import app.widget.talvavio.model.BottomSheetOption
import alert.model.TransferAlertItemDetail
import app.alert.state.AlertState
import io.reactivex.Observable

interface TransferAlertDetailActions {
    /**
     * Declared nullable, though the presenter's override returns a non-null stream.
     */
    fun getEvents() : Observable<AlertAction>?
    fun onOptionSelected(context: Context, selectedOptionMenu: BottomSheetOption, alertId: Int)
    fun deleteAlerts(ids: MutableList<Int>)
    fun showAlertDetail(alertId: Int, alertState: AlertState)
    fun transferAlertItem(transferAlertItemDetail: TransferAlertItemDetail)
    fun loadPermissions(alertId: Int, alertState: AlertState)
}
