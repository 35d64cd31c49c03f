/*
 * Toggles the host fragment's basic-details section between shown and hidden on each click, and
 * swaps the header arrow icon to match.
 */
package app.alerts.detail

import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import com.landalia.mobile.ontrack3.R

class AlertDetailsToggleListener(private val host: OwnershipAlertDetailFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        // Any state other than VISIBLE, INVISIBLE included, counts as collapsed and leads to
        // expanding; requireView throws if the host has no view.
        if (host.requireView().findViewById<RelativeLayout>(R.id.alertBasicDetailsChildLayout).visibility == View.VISIBLE) {
            host.requireView().findViewById<RelativeLayout>(R.id.alertBasicDetailsChildLayout).visibility = View.GONE
            host.requireView().findViewById<AppCompatImageView>(R.id.alertHeaderIndicator)
                .setImageResource(R.drawable.ic_expand_more)
        } else {
            host.requireView().findViewById<RelativeLayout>(R.id.alertBasicDetailsChildLayout).visibility = View.VISIBLE
            host.requireView().findViewById<AppCompatImageView>(R.id.alertHeaderIndicator)
                .setImageResource(R.drawable.ic_expand_less)
        }
    }
}
