package design.dialog.dialogvariant

import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

/**
 * Each setter writes straight into the wrapped builder and returns this for chaining; calling one
 * again overwrites the earlier value.
 */
class NativeDialogBuilder(context: Context) {

    private val builder: AlertDialog.Builder = AlertDialog.Builder(context)

    fun setMessage(@StringRes message: Int): NativeDialogBuilder {
        // message text on the builder's params
        val params = builder.a
        params.f = params.a.getText(message)
        return this
    }

    fun setPositiveButton(@StringRes text: Int, listener: DialogInterface.OnClickListener): NativeDialogBuilder {
        // positive button text and listener on the builder's params
        val params = builder.a
        // The text and listener are stored together, so a second call replaces both.
        params.g = params.a.getText(text)
        params.h = listener
        return this
    }

    fun setNegativeButton(@StringRes text: Int, listener: DialogInterface.OnClickListener): NativeDialogBuilder {
        // negative button text and listener on the builder's params
        val params = builder.a
        params.i = params.a.getText(text)
        params.j = listener
        return this
    }
}
