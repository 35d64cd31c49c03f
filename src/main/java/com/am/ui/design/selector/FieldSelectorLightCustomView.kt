/*
 * Light selector field with the same hint, value and chevron-or-scan layout as the gray one, plus
 * accessibility descriptions and an error-message area. The layout is inflated and added as a
 * child first. An ErrorHandlingViewAdapter is then built over the field container and the error
 * text, and only after that are the XML attributes applied. The hint read from XML is kept so that
 * resetField can restore the empty state. Error display is delegated to the adapter: showErrors
 * replaces old messages, isErrorShown hides them and hasErrorState reports whether an error is
 * present.
 */
package com.am.ui.design.selector

import android.content.Context
import android.content.res.TypedArray
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.ui.textarea.ErrorHandlingViewAdapter
import com.landalia.mobile.ontrack3.R

/**
 * This class is responsible for selector component.
 * Set label, chevron or scan option.
 */
class FieldSelectorLightCustomView
constructor(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    // Saved from attribute index 0, and resetField acts only when this is non-empty.
    private var hintText: String? = null

    // The value that resetField writes back into the field.
    private val fieldText: String = ""
    private var viewCache: HashMap<Int, View?>? = null
    // Assigned in init before any error method can run, and using it before assignment would
    // throw.
    private lateinit var errorHandlingViewAdapter: ErrorHandlingViewAdapter

    init {
        // Must come before every findCachedView call, because lookups search this view's children.
        addView(getContainerView())

        context.obtainStyledAttributes(attrs, R.styleable.FieldSelectorCustomView).apply {
            // The casts throw if rlField or tvErrorMsg is absent from the layout.
            errorHandlingViewAdapter = ErrorHandlingViewAdapter(
                    context,
                    findCachedView(R.id.rlField) as RelativeLayout,
                    findCachedView(R.id.tvErrorMsg) as AppCompatTextView,
                    null
            )
            // Attributes are applied after the adapter exists and before the TypedArray is
            // recycled.
            setAttributes(this)
            recycle()
        }
    }

    private fun setAttributes(ta: TypedArray) {

        hintText = ta.getString(0)

        // This local shadows the property of the same name, so only the XML value is used in this
        // method.
        val fieldText = ta.getString(5)

        val isCamera = ta.getBoolean(2, false)

        val fieldDescription = ta.getString(4) // Gets text for accessibility

        val errorDescription = ta.getString(3) // Gets accessibility text for the error message

        // Empty or missing attributes are skipped, which keeps the layout's defaults.
        if (!TextUtils.isEmpty(hintText)) {
            (findCachedView(R.id.tvFieldName) as AppCompatTextView).hint = hintText
        }

        if (!TextUtils.isEmpty(fieldText)) {
            setFieldText(fieldText)
        }

        if (!TextUtils.isEmpty(fieldDescription)) {
            (findCachedView(R.id.tvFieldName) as AppCompatTextView)
                .contentDescription = fieldDescription
        }

        if (!TextUtils.isEmpty(errorDescription)) {
            (findCachedView(R.id.tvErrorMsg) as AppCompatTextView)
                .contentDescription = errorDescription
        }

        // Only one of the two icons is made visible, and the other keeps its layout visibility.
        if (isCamera) {
            (findCachedView(R.id.ivScan) as AppCompatImageView).visibility = View.VISIBLE
        } else {
            (findCachedView(R.id.ivSelector) as AppCompatImageView).visibility = View.VISIBLE
        }
    }

    /**
     * Reset field text, set hint again
     */
    fun resetField() {
        // With no hint from XML this call does nothing, so the current text and font stay as they
        // are.
        if (!TextUtils.isEmpty(hintText)) {
            (findCachedView(R.id.tvFieldName) as AppCompatTextView).hint = hintText
            (findCachedView(R.id.tvFieldName) as AppCompatTextView).text = fieldText
            (findCachedView(R.id.tvFieldName) as AppCompatTextView).typeface =
                ResourcesCompat.getFont(context, R.font.fontfamily)
        }
    }

    /**
     * Set field text (will write text in it).
     *
     * @param text String
     */
    fun setFieldText(text: String?) {
        // Null leaves the field unchanged, but an empty String is still written with the bold font
        // and selector color.
        text?.let {
            (findCachedView(R.id.tvFieldName) as AppCompatTextView).typeface =
                ResourcesCompat.getFont(context, R.font.fontfamilybold)
            (findCachedView(R.id.tvFieldName) as AppCompatTextView).setTextColor(
                ContextCompat.getColor(context, R.color.selector_default_color)
            )
            (findCachedView(R.id.tvFieldName) as AppCompatTextView).text = it
        }
    }

    fun getGetFieldText(): String {
        // Returns the displayed text, not the hint, so an unset field gives the text view's
        // current content.
        val editableText =
            (findCachedView(R.id.tvFieldName) as AppCompatTextView).text.toString()
        return editableText
    }

    /**
     * Allow to show errors
     * @param errorList list of error messages
     */
    fun showErrors(errorList: List<String>) {
        // Show error if we have error message
        if (errorList.isNotEmpty()) {
            // First hide old message
            errorHandlingViewAdapter.hideError()
            // Old messages are hidden first so the adapter starts from a cleared state, and an
            // empty list leaves any current error in place.
            errorHandlingViewAdapter.showErrors(errorList)
        }
    }

    /**
     * Call to hide errors.
     */
    fun isErrorShown(): Boolean {
        // Returns whatever hideError reports after it hides the errors.
        return errorHandlingViewAdapter.hideError()
    }

    /**
     * Checks the error state of the field.
     */
    fun hasErrorState(): Boolean {
        return errorHandlingViewAdapter.hasError()
    }

    fun getContainerView(): View {
        // Inflated without a parent, so the root's layout_ attributes are not applied and addView
        // gives it default layout params.
        val view = LayoutInflater.from(context)
                .inflate(R.layout.layout_field_selector_light, null)
        return view
    }

    // Looks up a child view once and caches it by id
    private fun findCachedView(viewId: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![viewId]
        // A null result is stored, so a missing view is looked up again on the next call.
        if (view == null) {
            view = findViewById(viewId)
            viewCache!![viewId] = view
        }
        return view
    }
}
