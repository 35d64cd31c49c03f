/*
 * An ExpandableListView that always measures at its full content height and writes that height
 * into its layout params rather than scrolling within a limited height.
 */
package com.am.shared.widget.expandablelistview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ExpandableListView

class DynamicHeightExListView(context: Context, attrs: AttributeSet?)
    : ExpandableListView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Int.MAX_VALUE shr 2 is 536870911, small enough to fit the size bits of a MeasureSpec.
        val expandSpec = View.MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, View.MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, expandSpec)
        val params = layoutParams
        params.height = measuredHeight
    }
}
