/*
 * Shows and hides a validation message for a field. The first message makes the message view
 * visible, switches the field to a red border and notifies the listener, and later messages are
 * appended on new lines. Hiding clears the text, restores the gray border and notifies again.
 * Whether the message view is visible decides which path each call takes.
 */
package app.ui.textarea

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.landalia.mobile.ontrack3.R

class ErrorHandlingViewAdapter(
    private val context: Context,
    private val viewToShowError: View,
    var tvErrorMsg: TextView,
    private val errorListener: ErrorListener?
) {

    fun hideError(): Boolean {
        return if (tvErrorMsg.visibility == View.VISIBLE) {
            tvErrorMsg.text = ""
            tvErrorMsg.visibility = View.GONE
            viewToShowError.background =
                context.resources.getDrawable(R.drawable.add_asset_gray_border, context.theme)
            errorListener?.onErrorHidden()
            return true
        } else false
    }

    fun hasError(): Boolean {
        return !TextUtils.isEmpty(tvErrorMsg.text)
    }

    fun showErrors(errorList: List<String>) {
        for (error in errorList) {
            var errorMsg = error
            // An entry may be the name of a string resource
            val resourceId =
                context.resources.getIdentifier(errorMsg, "string", context.packageName)
            // getIdentifier returns 0 when no string resource has that name, so an unmatched entry
            // is shown as given.
            if (resourceId > 0) {
                errorMsg = context.getString(resourceId)
            }
            showError(errorMsg)
        }
    }

    fun showError(error: String?) {
        if (error.isNullOrEmpty()) return
        if (tvErrorMsg.visibility != View.VISIBLE) {
            tvErrorMsg.visibility = View.VISIBLE
            tvErrorMsg.text = error

            viewToShowError.background =
                context.resources.getDrawable(R.drawable.add_asset_red_border, context.theme)
            errorListener?.onErrorShown()
        } else {
            // A message already contained in the current text is skipped, so repeated calls don't
            // duplicate it.
            if (!tvErrorMsg.text.toString().contains(error)) {
                tvErrorMsg.text = tvErrorMsg.text.toString() + System.lineSeparator() + error
            }
        }
    }

    interface ErrorListener {
        fun onErrorShown()
        fun onErrorHidden()
    }
}
