/*
 * Fills the base dialog's inflated layout from a DialogAttributes during construction, so the
 * dialog is fully set up before show. The header is hidden when the title is empty, the message is
 * always shown, and the cross icon appears and dismisses only when showDismissIcon is set. Both
 * buttons share one setup that dismisses the dialog before running the caller's callback.
 */
package design.dialog.dialogvariant

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.am.ui.design.button.IconButton
import com.landalia.mobile.ontrack3.R
import ui.design.dialog.model.DialogAttributes
import ui.design.dialog.model.DialogButtonAttributes

class CustomDialog(context: Context, private val dialogAttributes: DialogAttributes) :

        BaseDialog(context, R.layout.alert_icon_button_view) {

    init {
        view.apply {
            val headerText = dialogAttributes.title
            val header = view.findViewById<TextView>(R.id.alertHeader)
            header?.apply {
                // TextUtils.isEmpty treats null and an empty string alike, so a title resolved to
                // an empty string hides the header.
                if (TextUtils.isEmpty(headerText)) {
                    this.visibility = View.GONE
                } else {
                    text = headerText
                    visibility = View.VISIBLE
                }
            }

            val messageText = dialogAttributes.message
            view.findViewById<TextView>(R.id.alertMessage)?.let { message ->
                message.apply {
                    text = messageText
                    visibility = View.VISIBLE
                }
            }
            // Sets whether the user can cancel the dialog, for example with the back key.
            alertDialog.setCancelable(dialogAttributes.isCancelable)
            val positiveButtonAttributes = dialogAttributes.positiveButtonAttr
            val positiveBtn = view.findViewById<IconButton>(R.id.alertPositiveBtn)
            positiveBtn.setButtonAttributes(positiveButtonAttributes)

            val isDismissIconVisible = dialogAttributes.showDismissIcon
            view.findViewById<ImageView>(R.id.crossIcon)?.let {
                if (isDismissIconVisible) {
                    it.apply {
                        visibility = View.VISIBLE
                        setOnClickListener(DismissIconClickListener(this@CustomDialog, isDismissIconVisible))
                    }

                } else {
                    it.visibility = View.GONE
                }
            }

            val negativeButtonAttributes = dialogAttributes.negativeButtonAttr
            // Without negative attributes no listener or visibility is set here.
            if (negativeButtonAttributes != null) {
                view.findViewById<IconButton>(R.id.alertNegativeBtn).setButtonAttributes(negativeButtonAttributes)
            }
        }

    }

    /**
     * Dismisses before invoking the listener, so the callback runs with the dialog already
     * closing; a null listener only dismisses.
     */
    private fun IconButton.setButtonAttributes(attributes: DialogButtonAttributes) {
        this.setOnClickListener {
            alertDialog.dismiss()
            attributes.listener?.onAction()
        }
        this.setButtonState(attributes.state)
        this.setButtonType(attributes.type)
        this.setButtonText(attributes.text)
        this.setIcon(attributes.buttonIcon)
        this.visibility = View.VISIBLE
    }
}
