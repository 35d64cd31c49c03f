package com.am.shared.widget.viewpager

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.viewpager.listener.DynamicHeightPageListener

/*This viewpager extends view pager to execute
child views of different heights within viewpager*/
class DynamicHeightViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {

    /**
     * Rebuilt on every measure pass: index i holds the height of child i.
     */
    var childHeights: MutableList<Int> = mutableListOf(childCount)

    /**
        Min Height Supported for multiplePager Views*/
    var minHeight = 0

    /** Position Of child view at some particular instance */
    var currentPos = 0

    init {
        addOnPageChangeListener(DynamicHeightPageListener(this))
    }

    /**
        Overriding on Measure For  Providing multiple children heights */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Cleared so heights from the previous pass do not pile up.
        childHeights.clear()
        for (i in 0 until childCount) {
            val child: View = getChildAt(i)
            // Unspecified height lets each child report its natural height.
            val wMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)

            // measure the child
            child.measure(widthMeasureSpec, wMeasureSpec)

            // use at least the min height
            val heightValue = when {
                // E.g. minHeight 200 and child 150 gives 200.
                child.measuredHeight >= minHeight -> {
                    child.measuredHeight
                }
                else -> {
                    minHeight
                }
            }
            childHeights.add(i, heightValue)
        }
        // With 3 children, lastIndex is 2. A currentPos past that, or no children, falls back to
        // the parent's spec.
        val heightSpec: Int = if (childHeights.lastIndex >= currentPos) {
            // Set the height of the running instance
            MeasureSpec.makeMeasureSpec(childHeights[currentPos], MeasureSpec.EXACTLY)
        } else {
            heightMeasureSpec
        }

        // Set the height of the Pager
        super.onMeasure(widthMeasureSpec, heightSpec)
    }
}
