/*
 * Declares the alert-detail view model. Callers invoke its Unit-returning methods and receive
 * every outcome as an AlertAction on the events stream.
 */
package alert.detail.actions

import android.content.Context
import app.alert.action.AlertAction
import app.widget.talvavio.model.BottomSheetOption
import app.alert.state.AlertState
import io.reactivex.Observable

interface AlertDetailViewModel {
  val events: Observable<AlertAction>
  fun onOptionSelected(
    context: Context,
    selectedOptionMenu: BottomSheetOption,
    alertId: Int
  )
  fun checkDismissAllowed()
  fun loadAlertDetail(alertId: Int,alertState: AlertState)
  fun dismissAlerts(ids: List<Int>)
}
