/*
 * Dialog callback whose action simply closes the advance filter activity, with no result set here.
 */
package app.sortfilter.view

import com.am.feature.sortandfilter.presentation.view.AdvanceFilterActivity
import ui.design.dialog.listener.DialogCallback

class BackDialogListener(private val activity: AdvanceFilterActivity) : DialogCallback {
    override fun onAction() {
        activity.finish()
    }
}
