package ui.design.dialog.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.am.ui.design.button.ButtonState
import com.am.ui.design.button.ButtonType
import ui.design.dialog.listener.DialogCallback

// -1 means no resource is set
data class DialogButtonAttributes(
    @StringRes
    val text: Int = -1,
    @DrawableRes
    val buttonIcon: Int = -1,
    val type: ButtonType = ButtonType.CTA,
    val state: ButtonState = ButtonState.NORMAL,
    val listener: DialogCallback? = null
)
