/*
 * Styles a checkbox at construction with a selector background, bold 16sp grey text and no
 * standard check mark, so its state shows only through the background drawable.
 */
package com.am.ui.design.checkbox

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.landalia.mobile.ontrack3.R

class IconCheckBox(context: Context, attrs: AttributeSet) : AppCompatCheckBox(context, attrs) {

    private val iconScale = 0.75f

    init {
        with(this) {
            setBackgroundResource(R.drawable.selector_checkbox)
            // Scaling applies to the whole view, text included, so every instance draws at three
            // quarters of its laid-out size.
            scaleX = iconScale
            scaleY = iconScale
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            typeface = ResourcesCompat.getFont(context, R.font.fontfamilybold)
            setTextColor(ContextCompat.getColor(context, R.color.color_6A6368))
            buttonDrawable = null
        }
    }
}
