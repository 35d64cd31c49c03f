/*
 * Shared stateless listener that dismisses whichever dialog it is attached to, ignoring the button
 * index.
 */
package app.usersettings.presentation

import android.content.DialogInterface

internal object DismissDialogListener : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
    }
}
