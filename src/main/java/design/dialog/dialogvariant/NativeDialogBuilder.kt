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
        builder.setMessage(message)
        return this
    }

    fun setPositiveButton(@StringRes text: Int, listener: DialogInterface.OnClickListener): NativeDialogBuilder {
        // positive button text and listener on the builder's params
        // The text and listener are stored together, so a second call replaces both.
        builder.setPositiveButton(text, listener)
        return this
    }

    fun setNegativeButton(@StringRes text: Int, listener: DialogInterface.OnClickListener): NativeDialogBuilder {
        // negative button text and listener on the builder's params
        builder.setNegativeButton(text, listener)
        return this
    }

    /**
     * Builds the dialog from the values set so far and shows it.
     */
    fun show(): AlertDialog = builder.show()
}
