/*
 * Closes the given dialog's AlertDialog whenever the attached view is clicked.
 */
package design.dialog.dialogvariant

import android.view.View

class DismissIconClickListener(private val dialog: BaseDialog, showDismissIcon: Boolean) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.alertDialog.dismiss()
    }

}
