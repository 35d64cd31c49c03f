/*
 * Opens a bottom sheet with resubmit and discard options for one local alert and sends the choice
 * to AlertOptionSelectListener with the alert's ids and list index.
 */
package app.alerts.detail

import app.asset.listener.EventCallback
import app.talvavio.OptionBottomSheetDialogFragment
import app.widget.talvavio.model.BottomSheetOption
import com.landalia.mobile.ontrack3.R
import com.gartevo.assetmanagement.alerts.presentation.view.LocalAlertListActivity

class LocalAlertOptionsCallback(private val listActivity: LocalAlertListActivity) :
    EventCallback {
    override fun onEvent(localAlertId: String, alertId: Long, index: Int) {
        val options = mutableListOf<BottomSheetOption>()
        OptionBottomSheetDialogFragment.newInstance(
            R.string.close
        ).apply {
            listActivity.apply {
                options.add(
                    BottomSheetOption.Builder(R.string.local_alert_resubmit).withIconResId(
                        R.drawable.ic_refresh).build())
                options.add(
                    BottomSheetOption.Builder(R.string.local_alert_discard).withIconResId(
                    R.drawable.ic_delete).build())
                // setOptions gets a read-only copy; the listener carries localAlertId, alertId and
                // index so the chosen option acts on this alert.
                setOptions(options.toList())
                setListener(AlertOptionSelectListener(listActivity, localAlertId, alertId, index))
            }
        }.also { dialog ->
            dialog.show(listActivity)
        }
    }

}
