/*
 * Handles a choice from the local alert options sheet. It marks the activity's data as changed and
 * closes the sheet. Resubmit checks the dismiss-alert feature toggle off the main thread and hands
 * the answer to ResubmitResultObserver. Discard first asks for confirmation, and
 * LocalAlertListCallback does the work.
 */
package app.alerts.detail

import app.widget.talvavio.listener.OptionSelectListener
import app.widget.talvavio.model.BottomSheetOption
import com.landalia.mobile.ontrack3.R
import com.gartevo.assetmanagement.alerts.presentation.view.LocalAlertListActivity
import design.dialog.dialogvariant.CallToActionDialog

class AlertOptionSelectListener(
    private val activity: LocalAlertListActivity,
    private val localAlertId: String,
    private val alertId: Long,
    private val index: Int
) : OptionSelectListener{
    override fun onOptionSelected(
        selectedOption: BottomSheetOption,
        bottomSheetDialog: com.google.android.material.bottomsheet.BottomSheetDialogFragment
    ) {
        // This is set before the branch, so the flag is raised even when the title matches neither
        // option.
        activity.dataChanged = true
        bottomSheetDialog.dismiss()
        // Options are told apart by the string resource id used as their title; any other title
        // does nothing beyond the two steps above.
        when (selectedOption.title) {
            R.string.local_alert_resubmit -> {
                activity.trackEvent("add_asset_failure_resubmit")
                // Runs on the io scheduler and delivers the result on the main thread
                activity.localAlertViewModel.getDismissAlertFeatureToggle()
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(
                        ResubmitResultObserver(
                            activity, alertId, index, localAlertId
                        )
                    )
            }

            R.string.local_alert_discard -> {
                activity.trackEvent("add_asset_failure_discard")
                // Discarding waits for this confirmation; only the positive button gets a
                // callback, built with alertId and index.
                CallToActionDialog(
                    activity,
                    R.string.back_pressed_dialog_title,
                    R.string.discard_asset_local
                ).apply {
                    setPositiveButton(
                        R.string.back_pressed_dialog_discard_text,
                        LocalAlertListCallback(activity, alertId, index)
                    )
                    setNegativeButton(
                        R.string.back_pressed_dialog_cancel_text
                    )
                }.show()
            }
        }
    }
}
