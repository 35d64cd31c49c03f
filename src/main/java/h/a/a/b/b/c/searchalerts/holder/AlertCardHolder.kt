/*
 * Holds the views of one alert card row and an optional event callback. The three text views, the
 * badge layout and the right icon are looked up once at construction. It also builds a one-entry
 * list with a critical add-asset-failed badge. setTextIfPresent shows a text view only for
 * non-blank text.
 */
package h.a.a.b.b.c.searchalerts.holder

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.asset.listener.EventCallback
import com.am.ui.design.badge.BadgeViewLayout
import com.landalia.mobile.ontrack3.R
import design.badge.datamodel.Badge
import design.badge.datamodel.BadgeSeverity

internal class AlertCardHolder(
    view: View,
    var clickHandler: EventCallback?
) : RecyclerView.ViewHolder(view) {
    var firstText: AppCompatTextView = view.findViewById(R.id.firstTextView)
    var secondText: AppCompatTextView = view.findViewById(R.id.secondTextView)
    var thirdText: AppCompatTextView = view.findViewById(R.id.thirdTextView)

    var badgeLayout: BadgeViewLayout = view.findViewById(R.id.badgeLayout)
    var rightIcon: AppCompatImageView = view.findViewById(R.id.rightIcon)
    /**
     * itemView is already set by the superclass constructor, so its context can resolve the string
     * here.
     */
    var items: List<Badge> = ArrayList<Badge>().also {
        it.add(
            Badge(
                itemView.context.getString(R.string.add_asset_failed),
                BadgeSeverity.CRITICAL,
                false,
                false,
                false
            )
        )
    }

    fun setTextIfPresent(textView: AppCompatTextView, data: String?) {
        // Hiding first means null or blank data also hides text left from a previous bind; trim
        // makes whitespace-only text count as blank.
        textView.visibility = View.GONE
        if (data != null && data.trim().isNotEmpty()) {
            textView.text = data
            textView.visibility = View.VISIBLE
        }
    }
}
