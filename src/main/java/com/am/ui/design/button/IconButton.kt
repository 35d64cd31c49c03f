/*
 * Wraps a TextButton inside a FrameLayout, sets it up from XML attributes, and lets the frame
 * carry the inner button's background and an optional compound icon. The constructor creates the
 * inner button and centres it. It then reads state, type, text and icon from the styled
 * attributes, in that order. Each state or type change goes through updateBackground, which moves
 * the inner button's current background onto the frame and makes the inner button transparent, so
 * the frame's background and padding wrap the button. Clicks on the inner button are re-dispatched
 * through performClick on the frame, so click listeners belong on the IconButton.
 */
package com.am.ui.design.button

import android.view.Gravity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.res.StyleableIds

class IconButton : FrameLayout {

    lateinit var customButton: TextButton

    /**
     * Attribute indices are 0 icon resource, 1 state, 2 text resource, 3 icon side and 4 type. A
     * missing attribute reads as 0, which gives the NORMAL state, the CTA type, no text and no
     * icon.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.customButton = TextButton(context)
        // Forward clicks on the inner button to this view
        this.customButton.setOnClickListener { performClick() }
        val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        setLayoutParams(layoutParams)
        val param = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        addView(this.customButton, param)
        val attributes =
                context.obtainStyledAttributes(attrs, StyleableIds.iconButtonAttrs)
        when (attributes.getInt(1, 0)) {
            0 -> setButtonState(ButtonState.NORMAL)
            1 -> setButtonState(ButtonState.PRESSED)
            2 -> setButtonState(ButtonState.DISABLED)
        }
        when (attributes.getInt(4, 0)) {
            0 -> setButtonType(ButtonType.CTA)
            1 -> setButtonType(ButtonType.PRIMARY)
            2 -> setButtonType(ButtonType.SECONDARY)
        }
        val buttonText = attributes.getResourceId(2, 0)
        setButtonText(buttonText)
        val resId = attributes.getResourceId(0, 0)
        val direction = attributes.getInt(3, 0)
        setIcon(resId, direction)
        attributes.recycle()
        customButton.setOnClickListener { performClick() }
    }

    fun setIcon(resId: Int, direction: Int = 0) {
        if (resId > 0) {
            // Direction picks the side: 0 left, 1 top, 2 right, 3 bottom. Any other value sets no
            // drawable but still applies the 16-pixel padding, and a resId of 0 or below leaves
            // the icon unchanged.
            when (direction) {
                0 -> customButton.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0)
                1 -> customButton.setCompoundDrawablesWithIntrinsicBounds(0, resId, 0, 0)
                2 -> customButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0)
                3 -> customButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, resId)
            }
            customButton.setCompoundDrawablePadding(16)
        }
    }

    fun setButtonState(state: ButtonState) {
        customButton.setButtonState(state)
        // Only the frame's enabled flag is set here; the inner button's own state was set on the
        // line above.
        isEnabled = state != ButtonState.DISABLED
        updateBackground()
    }

    fun setButtonText(buttonTextId: Int) {
        if (buttonTextId > 0) {
            val text = resources.getString(buttonTextId)
            customButton.setButtonText(text)
        }
    }

    fun setButtonType(type: ButtonType) {
        customButton.setButtonType(type)
        updateBackground()
    }

    fun updateBackground() {
        val inner = customButton.getBackground()
        // In the constructor, setButtonState runs first, so the frame takes the inner button's
        // default background; setButtonType then installs a selector and that selector is moved
        // over. Later calls find the inner background already transparent and keep the frame's
        // current one.
        if (!(inner is ColorDrawable && inner.color == ContextCompat.getColor(context, android.R.color.transparent))) {
            background = inner
        }
        setPadding(8, 8, 8, 8)
        customButton.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
    }
}
