/*
 * Expands or collapses the replacement alert's basic details section on each click and sets the
 * header indicator to match.
 */
package app.alerts.detail

import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import com.landalia.mobile.ontrack3.R

class ReplacementBasicDetailsToggleListener(
    private val fragment: ReplacementAlertDetailFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.requireView().findViewById<RelativeLayout>(R.id.replacementQuabeNiaAlertBasicDetailsChildLayout).apply {
            // Only VISIBLE counts as expanded. GONE or INVISIBLE both expand on the next click and
            // switch the icon to ic_expand_less, while collapsing switches it to ic_expand_more.
            if (visibility == View.VISIBLE) {
                visibility = View.GONE
                fragment.requireView().findViewById<AppCompatImageView>(R.id.alertHeaderIndicator).setImageResource(R.drawable.ic_expand_more)
            } else {
                visibility = View.VISIBLE
                fragment.requireView().findViewById<AppCompatImageView>(R.id.alertHeaderIndicator).setImageResource(R.drawable.ic_expand_less)

            }
        }
    }

}
