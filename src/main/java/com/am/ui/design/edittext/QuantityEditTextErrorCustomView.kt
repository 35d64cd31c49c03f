/*
 * Validates a quantity field against stockQuantity and a limit on digits after the decimal
 * separator, replacing the base length check. Attribute 11 becomes maxDecimalDigits and attribute
 * 12 its error message, and setting stockQuantity shows it as a "/" secondary hint.
 */
package com.am.ui.design.edittext

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet

import app.res.StyleableIds

open class QuantityEditTextErrorCustomView(context: Context, attrs: AttributeSet?) :
    EditTextErrorCustomView(context, attrs) {

    private val unsetValue: Int = -2
    private val unsetValueText: String = "-2"
    private val decimalSeparator = "."
    private val altDecimalSeparator = ","
    private var maxDecimalDigits: Int
    private var maxLengthErrorMsg2: String? = null
    var stockQuantity: Double = 0.0
        get() = field
        set(value) {
            field = value
            setSecondaryHint("/$field")
        }

    init {
        val a: TypedArray = context.obtainStyledAttributes(attrs, StyleableIds.EditTextErrorCustomView)
        maxLengthErrorMsg2 = a.getString(12)
        maxDecimalDigits = a.getInt(11, -2)
        a.recycle()
    }


    /**
     * An error shows only when the input parses as a number above stockQuantity and also has too
     * many decimals; with stock 5 and limit 2, "6.123" shows it, while "6.1" and "4.567" hide it.
     * Text that does not parse leaves the error state unchanged.
     */
    override fun validateInput(input: String) {
        val value = input.toDoubleOrNull()
        if (value != null) {
            if (value > stockQuantity) {
                if (exceedsDecimalPlaces(input)) {
                    errorHandlingViewAdapter.showError(maxLengthErrorMsg2)
                } else {
                    errorHandlingViewAdapter.hideError()
                }
            } else {
                errorHandlingViewAdapter.hideError()
            }
        }
    }

    fun exceedsDecimalPlaces(input: String): Boolean {
        val currentValue = when {
            input.contains(decimalSeparator) -> {
                exceedsDecimalPlacesFor(input, decimalSeparator)
            }
            input.contains(altDecimalSeparator) -> {
                exceedsDecimalPlacesFor(input, altDecimalSeparator)
            }
            else -> {
                exceedsDecimalPlacesFor(input, unsetValueText)
            }
        }
        return currentValue
    }

    private fun exceedsDecimalPlacesFor(text: String, separator: String): Boolean {
        // substringAfter returns the whole text when the separator is absent, so "1234" with limit
        // 2 counts 4 digits and exceeds it.
        if (text.substringAfter(separator, text).length > maxDecimalDigits) {
            return true
        } else {
            return false
        }
    }
}
