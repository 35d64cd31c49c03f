/*
 * Collects title, message and the button texts, icons, types and callbacks through chained
 * setters, then turns them into DialogAttributes and a CustomDialog in build. Title and message
 * may be string resource ids or plain strings and are only resolved to text at build time. A value
 * of -1 marks an unset icon or text; the negative button is only described when its text or icon
 * is set, while the positive one is always passed on. show builds without the dismiss icon, and
 * dismiss acts on the last dialog built.
 */
package design.dialog.dialogvariant

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.am.ui.design.button.ButtonState
import com.am.ui.design.button.ButtonType
import ui.design.dialog.listener.DialogCallback
import ui.design.dialog.model.DialogAttributes
import ui.design.dialog.model.DialogButtonAttributes

class CallToActionDialog(private val context: Context, private val title: Any, private val message: Any) {
    /**
     * Last dialog built; it stays null until build runs, so dismiss before that does nothing.
     */
    private var dialog: CustomDialog? = null

    private var positiveAction: DialogCallback? = null
    private var positiveButtonType: ButtonType = ButtonType.CTA

    @DrawableRes
    private var positiveButtonIcon: Int = -1

    @StringRes
    private var positiveButtonText: Int = -1

    private var negativeAction: DialogCallback? = null
    private var negativeButtonType: ButtonType = ButtonType.SECONDARY

    @DrawableRes
    private var negativeButtonIcon: Int = -1

    @StringRes
    private var negativeButtonText: Int = -1

    private var isCancelable: Boolean = true

    fun setCancelable(cancelable: Boolean): CallToActionDialog {
        isCancelable = cancelable
        return this
    }

    fun setPositiveButton(@StringRes text: Int, listener: DialogCallback? = null,
                          @DrawableRes icon: Int = -1,
                          type: ButtonType = ButtonType.CTA): CallToActionDialog {
        positiveButtonText = text
        positiveAction = listener
        positiveButtonIcon = icon
        positiveButtonType = type
        return this
    }

    fun setPositiveButtonText(@StringRes text: Int): CallToActionDialog {
        // The default arguments of setPositiveButton apply, so this also clears any listener, icon
        // and type set earlier.
        setPositiveButton(text)
        return this
    }

    fun setPositiveButtonTextAndAction(@StringRes text: Int, listener: DialogCallback): CallToActionDialog {
        setPositiveButton(text, listener)
        return this
    }

    fun setNegativeButton(@StringRes text: Int, listener: DialogCallback? = null,
                          @DrawableRes icon: Int = -1,
                          type: ButtonType = ButtonType.SECONDARY): CallToActionDialog {
        negativeButtonText = text
        negativeAction = listener
        negativeButtonIcon = icon
        negativeButtonType = type
        return this
    }

    fun setNegativeButtonText(@StringRes text: Int): CallToActionDialog {
        // Likewise resets the negative listener, icon and type to their defaults.
        setNegativeButton(text)
        return this
    }

    fun setNegativeButtonTextAndAction(@StringRes text: Int, listener: DialogCallback): CallToActionDialog {
        setNegativeButton(text, listener)
        return this
    }

    fun show() {
        build(false).show()
    }

    /**
     * Each call creates a new CustomDialog and replaces dialog, so an earlier instance can no
     * longer be closed through dismiss.
     */
    fun build(showDismissIcon: Boolean): CustomDialog {
        val title = resolveText((title))
        val message = resolveText(message)
        val isCancelable = isCancelable
        val positiveAttributes = DialogButtonAttributes(this.positiveButtonText, this.positiveButtonIcon,
                this.positiveButtonType,
                ButtonState.NORMAL, positiveAction)

        // Example: if neither negative text nor icon was set, both stay -1, the attributes are
        // null and CustomDialog leaves the negative button as the layout defines it.
        val negativeAttributes = if (negativeButtonIcon != -1 || negativeButtonText != -1)
            DialogButtonAttributes(this.negativeButtonText, this.negativeButtonIcon,
                    this.negativeButtonType,
                    ButtonState.NORMAL, negativeAction) else null

        val dialogAttributes = DialogAttributes(title = title,
                message = message,
                showDismissIcon = showDismissIcon,
                isCancelable = isCancelable,
                positiveButtonAttr = positiveAttributes,
                negativeButtonAttr = negativeAttributes)

        dialog = CustomDialog(context, dialogAttributes)

        return dialog!!
    }

    fun dismiss() = dialog?.dismiss()

    /**
     * An Int is read as a string resource id and any other type yields an empty string, which
     * hides the header in CustomDialog when used as the title.
     */
    private fun resolveText(item: Any): String {
        return when (item) {
            is Int -> {
                context.getString(item)
            }
            is String -> {
                item
            }
            else -> ""
        }
    }

}
