/*
 * A text view that shows a message in one of three fixed colours and makes itself visible when it
 * does.
 */
package app.core.ui.widget.label

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.landalia.mobile.ontrack3.R

/**
 * Text label for a status, shown in the colour of that status.
 */
open class StatusLabel(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    enum class LabelColor(val colorRes: Int) {
        GREEN(R.color.asset_status_green),
        RED(R.color.color_label_text_color_red),
        ORANGE(R.color.upcoming_label_text_color)
    }

    /**
     * Looks up the enum's colour resource against the view's context on each call; a label that is
     * already visible just gets the new text and colour.
     */
    fun showText(message: String, labelColor: LabelColor) {
        text = message
        setTextColor(ContextCompat.getColor(context, labelColor.colorRes))
        visibility = View.VISIBLE
    }
}
