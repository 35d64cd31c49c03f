/*
 * Expands and collapses the basic-details section of the gateway offline detail screen. Each click
 * flips the child layout between visible and gone, and swaps the header arrow to match.
 */
package app.alerts.detail

import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import com.landalia.mobile.ontrack3.R

class GatewayOfflineBasicDetailsToggleListener(private val fragment: GatewayOfflineAlertDetailFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        // Only VISIBLE counts as expanded, so a layout left INVISIBLE is treated as collapsed and
        // gets expanded.
        if (fragment.requireView().findViewById<RelativeLayout>(R.id.alertBasicDetailsChildLayout).visibility == View.VISIBLE) {
            fragment.requireView().findViewById<RelativeLayout>(R.id.alertBasicDetailsChildLayout).visibility = View.GONE
            fragment.requireView().findViewById<AppCompatImageView>(R.id.alertHeaderIndicator).setImageResource(R.drawable.ic_expand_more)
        } else {
            fragment.requireView().findViewById<RelativeLayout>(R.id.alertBasicDetailsChildLayout).visibility = View.VISIBLE
            fragment.requireView().findViewById<AppCompatImageView>(R.id.alertHeaderIndicator).setImageResource(R.drawable.ic_expand_less)
        }
    }
}
