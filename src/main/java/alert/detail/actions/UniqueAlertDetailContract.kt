/*
 * Declares the presenter calls for a unique-asset alert detail screen: option, toggle, load and
 * dismiss calls plus a direct dismiss-dialog request, all answered as AlertAction events.
 */
package alert.detail.actions

import android.content.Context
import app.alert.action.AlertAction
import app.alert.state.AlertState
import app.widget.talvavio.model.BottomSheetOption
import io.reactivex.Observable

interface UniqueAlertDetailContract {
    fun observeEvents(): Observable<AlertAction>
    fun onOptionSelected(context: Context, selectedOptionMenu: BottomSheetOption, alertId: Int)
    fun checkDismissAllowed()
    fun showDismissDialog(alertId: Int)
    fun loadAlertDetail(alertId: Int, alertState: AlertState)
    fun deleteAlerts(ids: List<Int>)
}
