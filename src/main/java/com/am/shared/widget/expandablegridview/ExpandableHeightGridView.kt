/*
 * A GridView that, when expanded is true, measures itself at its full content height and writes
 * that height into its layout params, so it takes its whole height rather than scrolling within a
 * bounded one.
 */
package com.am.shared.widget.expandablegridview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.GridView

class ExpandableHeightGridView(context: Context, attrs: AttributeSet?)
    : GridView(context, attrs) {

    var expanded = false

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (expanded) {
            // MEASURED_SIZE_MASK is the largest size a MeasureSpec can hold, so AT_MOST with it
            // lets every row be counted.
            val expandSpec = View.MeasureSpec.makeMeasureSpec(View.MEASURED_SIZE_MASK, View.MeasureSpec.AT_MOST)
            super.onMeasure(widthMeasureSpec, expandSpec)
            val params = layoutParams
            params.height = measuredHeight
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
