/*
 * Text view whose colour comes from a fixed set of themes; setColorTheme resolves the theme's
 * colour resource against the view's context and applies it as the text colour.
 */
package design.label

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.landalia.mobile.ontrack3.R

/**
 * Short coloured text label; the colour theme sets the text colour.
 */
open class BaseLabel(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    enum class ColorTheme(val colorRes: Int) {
        RED(R.color.color_label_text_color_red),
        BLUE(R.color.badge_informative_text),
        GREEN(R.color.asset_status_green)
    }

    fun setColorTheme(colorTheme: ColorTheme) {
        setTextColor(ContextCompat.getColor(context, colorTheme.colorRes))
    }
}
