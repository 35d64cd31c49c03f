/*
 * Wraps an inflated scan-code layout as one compound view and connects the inner
 * EditTextErrorCustomView to the error text view placed beside it. Construction reads the styled
 * XML attributes once. It passes the hint, input type, max length, its error message, content
 * descriptions and input filters into that inner field. Every public method looks up the same
 * field by id on each call and forwards validation, errors, text, editable mode and text-change
 * callbacks to it.
 */
package com.am.ui.design.edittext

import android.content.Context
import android.content.res.TypedArray
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.ui.textarea.ResultCallback
import app.ui.textarea.filters.DecimalDigitsInputFilter
import app.ui.textarea.filters.DigitsInputFilter
import com.landalia.mobile.ontrack3.R

class ScanCodeTextInput(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    /**
     * Default value for integer attributes that are missing from the XML. It lets max length and
     * decimal places tell "not set" apart from a real number.
     */
    private val unsetValue = -2

    init {
        // This must come first, because every findViewById below searches only this view's
        // children and would find nothing before the layout is added.
        addView(getContainerView())
        val handlingViewAdapter = findViewById<EditTextErrorCustomView>(R.id.etScanText)
                .errorHandlingViewAdapter
        val tvScanCodeErrorMsg = findViewById<AppCompatTextView>(R.id.tvScanCodeErrorMsg)
        // Sends the field's error messages to the separate text view in this layout.
        handlingViewAdapter.tvErrorMsg = tvScanCodeErrorMsg

        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.ScanCodeTextInput)
        setAttributes(styledAttributes)
        // Recycled only after setAttributes has finished, because a TypedArray cannot be read once
        // it is recycled.
        styledAttributes.recycle()
    }

    /**
     * Attributes are read by styleable index. Empty content descriptions are skipped, but the
     * hint, input type, max length and error message are always passed on, even when they are null
     * or still equal to unsetValue.
     */
    private fun setAttributes(styledAttributes: TypedArray) {
        val hintText = styledAttributes.getString(8)
        val inputType = styledAttributes.getInt(2,
                InputType.TYPE_CLASS_TEXT)
        val contentDescription = styledAttributes.getString(5)
        val scanErrorContentDescription = styledAttributes.getString(4)
        val maxLength = styledAttributes.getInt(6, unsetValue)
        val errorMsg = styledAttributes.getString(7)

        if (!contentDescription.isNullOrEmpty()) {
            findViewById<EditTextErrorCustomView>(R.id.etScanText)
                    .setEditTextContentDescription(contentDescription)
        }

        if (!scanErrorContentDescription.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tvScanCodeErrorMsg).contentDescription =
                    scanErrorContentDescription
        }
        findViewById<EditTextErrorCustomView>(R.id.etScanText).setInputType(inputType)
        findViewById<EditTextErrorCustomView>(R.id.etScanText).setHint(hintText)
        findViewById<EditTextErrorCustomView>(R.id.etScanText).setMaxLength(maxLength)
        findViewById<EditTextErrorCustomView>(R.id.etScanText).setMaxLengthErrorMsg(errorMsg)

        // The filters are collected and then set as one list, which stays empty when neither
        // attribute is given. For example, with digits "0123" and decimal 2, the list holds the
        // digits filter first and then the decimal filter.
        val inputFilters = arrayListOf<InputFilter>()

        val digits = styledAttributes.getString(1)
        if (!TextUtils.isEmpty(digits)) {
            val digitsInputFilter = DigitsInputFilter(digits)
            inputFilters.add(digitsInputFilter)
        }

        val decimal = styledAttributes.getInt(3, unsetValue)

        // The literal -2 equals unsetValue, so any set value, including 0, adds a decimal filter.
        if (decimal != -2) {
            val decimalDigitsFilter = DecimalDigitsInputFilter(decimal)
            inputFilters.add(decimalDigitsFilter)
        }

        findViewById<EditTextErrorCustomView>(R.id.etScanText).setInputFilters(inputFilters)
    }

    fun isValid(): Boolean {
        // Validity is exactly the Boolean returned by the adapter's hideError.
        return findViewById<EditTextErrorCustomView>(R.id.etScanText).errorHandlingViewAdapter.hideError()
    }

    fun showErrors(errorList: List<String>) {
        findViewById<EditTextErrorCustomView>(R.id.etScanText).showErrors(errorList)
    }

    fun getContainerView(): View {
        // The layout is inflated without a parent and is then attached through addView in init.
        return LayoutInflater.from(context).inflate(R.layout.layout_scan_code_selector, null)
    }

    fun setEditableMode(edit: Boolean) {
        findViewById<EditTextErrorCustomView>(R.id.etScanText)
                .setEditableMode(edit)
        // The scan icon's click listener is only cleared when editing is turned off. Turning
        // editing back on does not restore a listener here.
        if (!edit) findViewById<AppCompatImageView>(R.id.ivScan).setOnClickListener(null)
    }

    /**
     * Sets the text to the [EditText].
     *
     * @param text the text get set.
     */
    fun setText(text: String?) {
        findViewById<EditTextErrorCustomView>(R.id.etScanText).text = text
    }


    /**
     * set the callback to the [EditText] for scanCodeListener.
     *
     * @param textChangedListener the callback listener.
     */
    fun setTextChangedListener(textChangedListener: ResultCallback) {
        val editTextErrorCustomView = findViewById<EditTextErrorCustomView>(R.id.etScanText)
        editTextErrorCustomView.setTextChangedListener(textChangedListener)
    }
}
