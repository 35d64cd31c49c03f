/*
 * Wraps an inflated text field with a cancel button, an error message view and a secondary hint,
 * and checks typed text against an optional maximum length. The constructor adds the layout from
 * getContainerView, wires the clear and touch listeners, creates the ErrorHandlingViewAdapter that
 * shows and hides errors, registers itself as TextWatcher and then applies the styled attributes.
 * Every edit then runs through afterTextChanged, which clears the error, calls the overridable
 * validateInput, reports to the ResultCallback and toggles the cancel button.
 */
package com.am.ui.design.edittext

import android.content.Context
import android.content.res.TypedArray
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.core.content.res.ResourcesCompat

import com.landalia.mobile.ontrack3.R

import app.res.StyleableIds
import app.ui.textarea.EditTextClearClickListener
import app.ui.textarea.EditTextTouchListener
import app.ui.textarea.ErrorHandlingViewAdapter
import app.ui.textarea.ResultCallback
import app.ui.textarea.filters.DecimalDigitsInputFilter
import app.ui.textarea.filters.DigitsInputFilter

import kotlinx.android.synthetic.main.layout_edittext_error.view.*

open class EditTextErrorCustomView(context: Context, attrs: AttributeSet?) :
    RelativeLayout(context, attrs), ErrorHandlingViewAdapter.ErrorListener, TextWatcher {

    // When true, the cancel button is shown for non-empty text and again whenever the adapter
    // reports the error hidden.
    var cancelButtonVisible: Boolean =false
    // Holds unsetValue unless attribute 11 or setMaxLength gives a limit; validateInput skips the
    // length check while it is unset.
    private var maxLength: Int =0
     // Read from attribute 6 and, when set, handed to DecimalDigitsInputFilter.
     var maxInputLength: Int =0
    private var maxLengthErrorMsg: String? = null
    private var hintText: String? = null
    private var textChangedListener: ResultCallback? = null
    lateinit var errorHandlingViewAdapter: ErrorHandlingViewAdapter
        private set
    var validateOnTextChange: Boolean = false
    private var viewCache: HashMap<Int, View?>? = null

    private val unsetValue: Int = -2 //special value for not specified int attr
    private val defaultText: String = ""
    // Attribute 3 switches this to the bold font, and resetView reapplies whichever font is stored
    // here.
    private var typefaceId : Int = R.font.fontfamily
    var text: String?
        get() {
            return etText.text.toString()
        }
        set(text) {
            // Null leaves the field untouched. setText already fires afterTextChanged, which
            // validates, so the explicit call validates the same text a second time.
            if (text == null) {
            } else {
                etText.setText(text)
                validateInput(text)
            }
        }

    override fun onErrorShown() {
    }

    override fun onErrorHidden() {
        if (cancelButtonVisible) {
            btnCancel.visibility = View.VISIBLE
        }
    }

    init {
        // The synthetic view accessors find children of this layout, so the container has to be
        // added before any of them is used.
        addView(getContainerView())
        btnCancel.setOnClickListener(EditTextClearClickListener(this))
        etText.setOnTouchListener(EditTextTouchListener(this))
        errorHandlingViewAdapter = ErrorHandlingViewAdapter(
                context, rlEditTextField,
                tvErrorMsg, this
        )
        etText.addTextChangedListener(this)
        val a: TypedArray = context.obtainStyledAttributes(attrs, StyleableIds.EditTextErrorCustomView)
        setAttributes(a)
        a.recycle()
    }

    // Attributes are read by position in StyleableIds.EditTextErrorCustomView, so each index must
    // match that array's order; absent or empty values keep the view's current settings.
    private fun setAttributes(a: TypedArray) {
        hintText = a.getString(0)
        val inputType = a.getInt(2, InputType.TYPE_CLASS_TEXT)
        cancelButtonVisible = a.getBoolean(8, false)
        validateOnTextChange = a.getBoolean(5, false)

        maxLength = a.getInt(11, unsetValue)
        maxLengthErrorMsg = a.getString(12)
        val contentDescription = a.getString(10)
        val errorContent = a.getString(9)
        val cancelContentDesc = a.getString(4)
        setEditTextContentDescription(contentDescription)
        setCancelButtonContentDesc(cancelContentDesc)
        if (TextUtils.isEmpty(errorContent)) { } else {
            tvErrorMsg.contentDescription = errorContent
        }
        setInputType(inputType)
        setHint(hintText)
        // Attribute 1 adds a DigitsInputFilter and attribute 6 adds a DecimalDigitsInputFilter;
        // with neither, setInputFilters keeps the field's existing filters.
        val filterList: MutableList<InputFilter> = ArrayList()
        val allowedCharacters: String? = a.getString(1)
        if (TextUtils.isEmpty(allowedCharacters)) { } else {
            filterList.add(DigitsInputFilter(allowedCharacters))
        }
        maxInputLength = a.getInt(6, unsetValue)
        if (maxInputLength == unsetValue) { } else {
            filterList.add(DecimalDigitsInputFilter(maxInputLength))
        }
        setInputFilters(filterList)
        if (true == a?.getBoolean(3, false)) {
            typefaceId = R.font.fontfamilybold
            etText.typeface = ResourcesCompat.getFont(context!!, typefaceId)
        }
    }

    // Called from the base constructor, so an override runs before the subclass's own fields are
    // initialised and may only rely on context.
    open fun getContainerView(): View = LayoutInflater.from(context).inflate(R.layout.layout_edittext_error, null)

    private fun setCancelButtonContentDesc(cancelContentDesc: String?) {
        if (TextUtils.isEmpty(cancelContentDesc)) { } else {
            btnCancel.contentDescription = cancelContentDesc
        }
    }


    // The limit itself is allowed: with maxLength 10, 10 characters hide the error and 11 show
    // maxLengthErrorMsg.
    fun validateLength(length: Int) {
        if (length > maxLength) {
            errorHandlingViewAdapter.showError(maxLengthErrorMsg)
        } else {
            errorHandlingViewAdapter.hideError()
        }
    }

    fun setEditTextContentDescription(contentDescription: String?) {
        if (TextUtils.isEmpty(contentDescription)) { } else {
            etText.contentDescription = contentDescription
        }
    }

    // Replaces the whole filter array; an empty list leaves the current filters in place.
    fun setInputFilters(filterList: List<InputFilter>) {
        if (filterList.isNotEmpty()) {
            etText.filters = filterList.toTypedArray()
        }
    }

    // Returns whatever hideError returns, and hides any shown error while doing so.
    fun hasError(): Boolean = errorHandlingViewAdapter.hideError()

    fun setInputType(inputType: Int) {
        etText.inputType = inputType
    }

    fun setMaxLength(maxLength: Int) {
        this.maxLength = maxLength
    }

    fun setMaxLengthErrorMsg(maxLengthErrorMsg: String?) {
        this.maxLengthErrorMsg = maxLengthErrorMsg
    }

    fun setTextChangedListener(textChangedListener: ResultCallback) {
        this.textChangedListener = textChangedListener
    }

    // Clears the current error before showing the new list; an empty list leaves the current error
    // as it is.
    fun showErrors(errorList: List<String>) {
        if (errorList.isNotEmpty()) {
            errorHandlingViewAdapter.hideError()
            errorHandlingViewAdapter.showErrors(errorList)
        }
    }

    override fun afterTextChanged(s: Editable) {
        val text = s.toString()
        // The flag passed to the callback is hideError's result from before validateInput runs,
        // not the outcome of this validation.
        val hasError = errorHandlingViewAdapter.hideError()
        validateInput(text)
        textChangedListener?.onResult(text, hasError)
        if (cancelButtonVisible) {
            if (text.isEmpty()) {
                btnCancel.visibility = View.GONE
            } else {
                btnCancel.visibility = View.VISIBLE
            }
        }

        // With this flag set, validation runs a second time for the same text.
        if (validateOnTextChange) {
            validateInput(text)
        }
    }

    // Open so subclasses can replace the length check; the setter of text and afterTextChanged
    // both call it.
    open fun validateInput(input: String) {
        if (maxLength == unsetValue) {} else { //no length validation when no max length is set
            validateLength(input.length)
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    fun setEditTextFocusable(focusable: Boolean) {
        etText.isFocusable = focusable
        etText.isFocusableInTouchMode = focusable
    }

    fun setHint(hint: String?) {
        if (TextUtils.isEmpty(hint)) { } else {
            etText.hint = hint
        }
    }

    // Only acts when attribute 0 gave a hint; clearing the text fires afterTextChanged before the
    // font is restored and the error hidden.
    fun resetView() {
        if (TextUtils.isEmpty(hintText)) { } else {
            etText.hint = hintText
            etText.setText(defaultText)
            etText.typeface = ResourcesCompat.getFont(context, typefaceId)
            errorHandlingViewAdapter.hideError()
        }
    }

    fun setEditableMode(flag: Boolean) {
        etText.isEnabled = flag
    }

    fun isErrorShown(): Boolean = errorHandlingViewAdapter.hasError()

    // Looks up a child view once and caches it by id, for the listeners that work on the field
    fun findCachedView(viewId: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        // A null entry counts as a miss, so a view not found is looked up again on each call.
        var view = viewCache!![viewId]
        if (view == null) {
            view = findViewById(viewId)
            viewCache!![viewId] = view
        }
        return view
    }

    fun setSecondaryHint(hint: String?) {
        // Null or empty input leaves the secondary hint as it was rather than hiding it.
        if (hint == null || hint.isEmpty()) {
        } else {
            txtSecondaryHint.visibility = View.VISIBLE
            txtSecondaryHint.text = hint
        }
    }
}
