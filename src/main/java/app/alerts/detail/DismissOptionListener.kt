/*
 * Handles selections from the list screen's option sheet. The sheet is always dismissed first, and
 * only the option titled with the dismiss string does anything further.
 */
package app.alerts.detail

import app.widget.talvavio.listener.OptionSelectListener
import app.widget.talvavio.model.BottomSheetOption
import com.landalia.mobile.ontrack3.R
import design.dialog.dialogvariant.CallToActionDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class DismissOptionListener(private val screen: AlertListFragment) : OptionSelectListener {
    override fun onOptionSelected(selectedOption: BottomSheetOption, bottomSheetDialog: BottomSheetDialogFragment) {
        bottomSheetDialog.dismiss()
        // This option opens a non-cancelable confirmation dialog whose positive button hands the
        // screen to AlertSelectionListener and whose negative button only cancels. No dialog
        // appears while the screen has no activity.
        if (selectedOption.title == R.string.dismiss_text) {
            screen.run {
                activity?.let {
                    CallToActionDialog(
                        it,
                        R.string.dismiss_alert_popup_title,
                        R.string.dismiss_alert_popup_description
                    ).apply {
                        setPositiveButton(
                            R.string.dismiss_text,
                            AlertSelectionListener(this@run)
                        )
                        setNegativeButton(R.string.cancel_option)
                        setCancelable(false)
                    }.show()
                }

            }
        }
    }
}
