/*
 * Declares the operations a screen uses for alert detail. Every call returns Unit, and its outcome
 * comes back only as an AlertAction on the observeEvents stream.
 */
package alert.detail.actions

import android.content.Context
import app.alert.action.AlertAction
import app.widget.talvavio.model.BottomSheetOption
import app.alert.state.AlertState
import io.reactivex.Observable

interface AlertDetailScreenActions {
  fun observeEvents(): Observable<AlertAction>

  fun onOptionSelected(
    context: Context,
    selectedOptionMenu: BottomSheetOption,
    alertId: Int
  )
  fun checkDismissAllowed()
  fun loadAlertDetail(
    alertId: Int,
    alertState: AlertState
  )
  fun dismissAlerts(ids: List<Int>)
}
