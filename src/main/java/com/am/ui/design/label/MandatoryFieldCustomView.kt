/*
 * A label that shows a field name and a mandatory indicator, inflated into itself at construction.
 * Init takes the name, the mandatory flag and a content description from styled attributes, and
 * the setters change the name and the indicator later.
 */
package com.am.ui.design.label

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.landalia.mobile.ontrack3.R

class MandatoryFieldCustomView(context: Context, attributeSet: AttributeSet?) : ConstraintLayout(context, attributeSet) {

    init {
        addView(getContainerView())
        val styledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.MandatoryFieldCustomView)
        val fieldName = styledAttributes.getString(2)
        val isMandatory = styledAttributes.getBoolean(1, false)
        findViewById<AppCompatTextView>(R.id.tvFieldName).text = fieldName
        // A false flag leaves the indicator at whatever visibility the layout gives it, whereas
        // setMandatoryField(false) sets it to GONE.
        if (isMandatory) {
            findViewById<AppCompatTextView>(R.id.tvMandatoryIndicator).visibility = View.VISIBLE
        }

        val contentDescription = styledAttributes.getString(0)
        // A missing or empty description leaves the name view's own accessibility text unchanged.
        if (!TextUtils.isEmpty(contentDescription)) {
            findViewById<AppCompatTextView>(R.id.tvFieldName)
                .contentDescription = contentDescription
        }
        styledAttributes.recycle()
    }

    fun getContainerView(): View {
        return LayoutInflater.from(context).inflate(R.layout.layout_mandatory_field, null)
    }

    fun setMandatoryField(isMandatory: Boolean) {
        findViewById<AppCompatTextView>(R.id.tvMandatoryIndicator).visibility =
        if (isMandatory) View.VISIBLE else View.GONE
    }

    fun setText(text: String) {
        findViewById<AppCompatTextView>(R.id.tvFieldName).text = text
    }
}
