/*
 * Inflates an empty-state layout with a message, a header image and a TextButton, then customises
 * them from XML attributes read by index from AssetStatusAttrs.labelAttrs. Later, callers can
 * restyle the button through applyButton or setButtonType, or get it from getEmptyButton.
 */
package com.am.shared.widget.emptyview

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import app.widget.assetstatus.AssetStatusAttrs
import com.am.ui.design.button.TextButton
import com.landalia.mobile.ontrack3.R
import com.am.ui.design.button.ButtonState
import com.am.ui.design.button.ButtonType
import kotlinx.android.synthetic.main.empty_view.view.*

class EmptyView(context: Context, attrs: AttributeSet?) : LinearLayoutCompat(context, attrs) {

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.empty_view, this)

        // A null message or title keeps the layout's own text, and an icon id of 0 is skipped. The
        // three button ids are passed on even when they are 0.
        val a: TypedArray = context.obtainStyledAttributes(attrs, AssetStatusAttrs.labelAttrs)

        val message = a.getString(4)
        if (message != null) {
            messageTextView.text = message
        }

        val title = a.getString(1)
        if (title != null) {
            emptyButton.text = title
        }

        emptyButton.setButtonState(a.getResourceId(0, 0))
        emptyButton.setButtonType(a.getResourceId(5, 0))
        emptyButton.setButtonTextType(a.getResourceId(2, 0))

        val icon: Int = a.getResourceId(3, 0)
        if (icon > 0) {
            headerImageView.setImageResource(icon)
        }

        // recycle has to come after the last read, because the TypedArray can't be used once it is
        // returned.
        a.recycle()

    }

    // The state is set before the type, and it resets to NORMAL unless the caller passes one.
    fun applyButton(buttonType: ButtonType, buttonState: ButtonState = ButtonState.NORMAL) {
        emptyButton.setButtonState(buttonState)
        emptyButton.setButtonType(buttonType)
    }

    // true gives ButtonType.CTA and false gives SECONDARY, both with state NORMAL.
    fun setButtonType(isCta: Boolean) {
        if (isCta)
            applyButton(ButtonType.CTA)
        else
            applyButton(ButtonType.SECONDARY)
    }

    fun getEmptyButton(): TextButton = emptyButton
}
