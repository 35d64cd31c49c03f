/*
 * Gray selector field: a text line that holds either a hint or a chosen value, plus a chevron or a
 * scan icon. The layout is inflated and attached in the constructor. Attributes from the
 * FieldSelectorCustomView styleable then set the hint, an initial value and which icon is shown.
 * setFieldText uses a bold font for a value and the regular font when the field is cleared, and
 * getFieldText reads the text back. Children are found through a per-instance id cache.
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
import androidx.core.content.res.ResourcesCompat
import com.landalia.mobile.ontrack3.R

/**
 * This class is responsible for selector component.
 * Set label, chevron or scan option.
 */
class FieldSelectorGrayCustomView @JvmOverloads

/**
 * attrs is non-null here, so callers must pass an AttributeSet.
 */
constructor(context: Context, attrs: AttributeSet, ) : RelativeLayout(context, attrs) {
    private var viewCache: HashMap<Int, View?>? = null

    init {
        // Attached with attachToRoot true, so the children exist before setAttributes looks them
        // up.
        LayoutInflater.from(context).inflate(R.layout.layout_field_selector_gray, this, true)
        context.obtainStyledAttributes(attrs, R.styleable.FieldSelectorCustomView).apply {
            setAttributes(this)
            recycle()
        }
    }

    private fun setAttributes(ta: TypedArray) {

        // The string at index 0 becomes the hint, which shows only while the text is empty.
        ta.getString(0)?.let {
            findCachedView(R.id.tvFieldName)?.let { v ->
                (v as AppCompatTextView).hint = it
            }
        }

        // The initial value from index 5 goes through setFieldText, so it gets the bold font.
        ta.getString(5)?.let {
            setFieldText(it)
        }

        // Only one icon is made visible here, and the other keeps the visibility the layout gives
        // it.
        if (ta.getBoolean(2, false)) {
            findCachedView(R.id.ivScan)?.let {
                (it as AppCompatImageView).visibility = View.VISIBLE
            }
        } else {
            findCachedView(R.id.ivSelector)?.let {
                (it as AppCompatImageView).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Get the text of field content.
     *
     * @return [CharSequence] the text of the field, or null if the field view is missing
     */
    fun getFieldText(): CharSequence? {
        // Null only when tvFieldName is missing from the inflated layout.
        val aux = findCachedView(R.id.tvFieldName)
        val result: CharSequence?
        if (aux != null) {
            val x = aux as AppCompatTextView
            result = x.text
        } else {
            result = null
        }
        return result
    }

    fun setFieldText(message: String?) {
        // TextUtils.isEmpty treats null and an empty String alike, so both take the clearing
        // branch.
        if (!TextUtils.isEmpty(message)) {
            val customFont = ResourcesCompat.getFont(context, R.font.fontfamilybold)
            val aux = findCachedView(R.id.tvFieldName)
            if (aux != null) {
                val x = aux as AppCompatTextView
                x.typeface = customFont
                x.text = message
            }
        } else {
            val aux = findCachedView(R.id.tvFieldName)
            if (aux != null) {
                val x = aux as AppCompatTextView
                // The regular font marks an empty field, and the hint shows again once the text is
                // cleared.
                x.typeface =
                    ResourcesCompat.getFont(x.context, R.font.fontfamily)
                x.text = ""
            }
        }
    }

    // Looks up a child view once and caches it by id
    private fun findCachedView(viewId: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![viewId]
        // A null result is cached, so a missing view is searched for again on each call.
        if (view == null) {
            view = findViewById(viewId)
            viewCache!![viewId] = view
        }
        return view
    }
}
