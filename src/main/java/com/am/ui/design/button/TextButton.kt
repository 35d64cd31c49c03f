/*
 * Styles an AppCompatButton with one of three background and text-colour pairs, a pressed or
 * disabled state, and a bold, centred 16sp font. State, type and text length are kept in fields
 * and changed through enum setters. Int overloads map XML attribute indices to enum values and
 * ignore unknown indices. The attribute constructor reads state, type, text and text length in
 * that order and then applies the text style. The context-only constructor reads nothing, so the
 * fields keep their defaults and no background is set until setButtonType is called.
 */
package com.am.ui.design.button

import android.view.Gravity
import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.res.StyleableIds
import com.landalia.mobile.ontrack3.R

open class TextButton : AppCompatButton {
    var state = ButtonState.NORMAL
    var type = ButtonType.PRIMARY
    var textType = TextLength.SHORT

    fun setButtonState(state: ButtonState) {
        this.state = state
        // These branches match on ordinal, so they follow ButtonState's declaration order, and
        // reordering that enum changes which branch runs. The disabled branch leaves the pressed
        // flag as it was.
        when (this.state.ordinal) {
            0 -> {
                isEnabled = true
                isPressed = false
            }
            1 -> {
                isEnabled = true
                isPressed = true
            }
            2 -> setEnabled(false)
        }
    }

    constructor(context: Context) : super(context, null as AttributeSet?)

    fun setButtonType(type: ButtonType) {
        this.type = type
        // Matching on ordinal ties each branch to ButtonType's declaration order, while the Int
        // overload maps 0, 1 and 2 to CTA, PRIMARY and SECONDARY.
        when (this.type.ordinal) {
            0 -> {
                setBackgroundResource(R.drawable.selector_button_cta)
                setTextColor(ContextCompat.getColor(getContext(), R.color.color_button_cta_text))
            }
            1 -> {
                setBackgroundResource(R.drawable.selector_button_primary)
                setTextColor(ContextCompat.getColor(getContext(), R.color.color_button_primary_text))
            }
            2 -> {
                setBackgroundResource(R.drawable.selector_button_secondary)
                setTextColor(ContextCompat.getColor(getContext(), R.color.color_button_secondary_text))
            }
        }
    }

    fun setButtonText(buttonText: String) {
        // An empty string keeps the existing text, but the style is still applied.
        if (buttonText.isNotEmpty()) {
            text = buttonText
        }
        applyStyle()
    }

    fun setButtonTextType(type: TextLength) {
        this.textType = type
    }

    /**
     * Missing attributes read as 0, which gives the NORMAL state, the CTA type (not the PRIMARY
     * field default), no text change and the SHORT length.
     */
    constructor(context: Context,
                attrs: AttributeSet) : super(context, attrs) {
        val attributes = context.obtainStyledAttributes(attrs, StyleableIds.textButtonAttrs)
        setButtonState(attributes.getInt(1, 0))
        setButtonType(attributes.getInt(3, 0))
        val buttonText = attributes.getResourceId(0, 0)
        setButtonText(buttonText)
        setButtonTextType(attributes.getInt(2, 0))
        applyStyle()
        attributes.recycle()
    }

    /**
     * Returns this so calls can chain. The default text id of 0 leaves both text and style
     * untouched, because setButtonText(Int) skips ids of 0 or below.
     */
    fun configure(type: ButtonType,
                  buttonTextId: Int = 0,
                  state: ButtonState = ButtonState.NORMAL): Button {
        setButtonType(type)
        setButtonState(state)
        setButtonText(buttonTextId)
        return this
    }

    fun setButtonText(buttonTextId: Int) {
        if (buttonTextId > 0) {
            val buttonText = resources.getString(buttonTextId)
            setButtonText(buttonText)
        }
    }

    /**
     * Indices outside 0 to 2 are ignored, and the current state stays; the type and text-length
     * overloads below behave the same way.
     */
    fun setButtonState(stateIndex: Int) {
        when (stateIndex) {
            0 -> setButtonState(ButtonState.NORMAL)
            1 -> setButtonState(ButtonState.PRESSED)
            2 -> setButtonState(ButtonState.DISABLED)
        }
    }

    fun setButtonType(typeIndex: Int) {
        when (typeIndex) {
            0 -> setButtonType(ButtonType.CTA)
            1 -> setButtonType(ButtonType.PRIMARY)
            2 -> setButtonType(ButtonType.SECONDARY)
        }
    }

    fun setButtonTextType(typeIndex: Int) {
        when (typeIndex) {
            0 -> setButtonTextType(TextLength.SHORT)
            1 -> setButtonTextType(TextLength.LONG)
        }
    }

    fun applyStyle() {
        setAllCaps(false)
        // Unit 2 is scale-independent pixels, so the size is 16sp, and all caps is switched off
        // over the button default.
        setTextSize(2, 16f)
        setTypeface(ResourcesCompat.getFont(getContext(), R.font.fontfamilybold))
        setGravity(Gravity.CENTER)
    }
}
