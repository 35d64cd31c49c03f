/*
 * Opens a dialog with the tool page info message and an OK button whenever the attached view is
 * clicked.
 */
package app.quabenia.listeners

import android.view.View

import design.dialog.dialogvariant.CallToActionDialog

import com.am.feature.quabenia.presentation.view.QuabeNiaListActivity
import com.landalia.mobile.ontrack3.R

class InfoClickListener(
        private val activity: QuabeNiaListActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Display alert dialog.
        CallToActionDialog(
                activity,
                "",
                R.string.landalia_tool_page_info_message
        ).apply {
            setPositiveButtonText(R.string.ok_button_text)
            // A new dialog is built and shown on every click, so repeated taps can stack several
            // dialogs.
            show()
        }
    }

}
