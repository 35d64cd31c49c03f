/*
 * Shows a map as rows of label and value, and rebuilds every row inside one inflated LinearLayout
 * each time setValues is called.
 */
package com.am.ui.design.labelvalue

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.landalia.mobile.ontrack3.R

class LabelValueLayoutView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

    private lateinit var layout: LinearLayout

    init {
        layout = LayoutInflater.from(context).inflate(R.layout.layout_empty_linear_layout, null) as LinearLayout
        addView(layout)
    }

    fun setValues(values: Map<String, String>) {
        // Clearing first means repeated calls replace the rows instead of adding to them. An empty
        // map leaves no rows.
        layout.removeAllViews()
        for ((label, value) in values) {
            val customView = LabelValueCustomView(context)
            // A row with an empty value is still added, but it gets no title.
            if (!TextUtils.isEmpty(value)) {
                customView.setTextAndVisibility(value)
                customView.setTitle(label)
            } else {
                customView.setTextAndVisibility(value)
            }
            layout.addView(customView)
        }
    }


}
