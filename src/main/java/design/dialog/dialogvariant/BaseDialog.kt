/*
 * Wraps an AlertDialog whose custom view is inflated from the given layout during construction, so
 * a subclass's init block can already fill view before show is called.
 */
package design.dialog.dialogvariant

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog

abstract class BaseDialog(protected val context: Context, @LayoutRes layoutId: Int) {

    var alertDialog: AlertDialog = AlertDialog.Builder(context).create()
    protected var inflater = LayoutInflater.from(context)
    /**
     * Inflated with no parent, so the root's layout params from the XML are not applied.
     */
    var view: View = inflater.inflate(layoutId, null)


    init {
        // use the inflated layout as the dialog's custom view
        alertDialog.setView(view)
    }

    fun show() {
        alertDialog.show()
    }

    fun dismiss() {
        alertDialog.dismiss()
    }
}
