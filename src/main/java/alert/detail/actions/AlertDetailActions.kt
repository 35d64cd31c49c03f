/*
 * Declares alert-detail operations that return nothing; each one's outcome, when there is one,
 * reaches callers only as an AlertAction on the stream from observeEvents.
 */
package alert.detail.actions

import android.content.Context
import app.alert.action.AlertAction
import app.alert.state.AlertState
import app.widget.talvavio.model.BottomSheetOption
import io.reactivex.Observable

interface AlertDetailActions {

  fun observeEvents(): Observable<AlertAction>

  fun onOptionSelected(context: Context, selectedOptionMenu: BottomSheetOption, alertId: Int)

  fun checkDismissAllowed()

  fun dismissAlerts(ids: List<Int>)

  fun loadAlertDetail(alertId: Int, alertState: AlertState)

}
