/*
 * Click listener that expands or collapses the basic details section of the gateway alert group
 * detail fragment and swaps the header arrow icon to match.
 */
package app.alerts.detail

import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import com.landalia.mobile.ontrack3.R

internal class AlertBasicDetailsToggleListener(
    private val fragment: GatewayAlertGroupDetailFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val alertBasicDetailsChildLayout = fragment.requireView().findViewById<RelativeLayout>(
            R.id.alertBasicDetailsChildLayout
        )

        // The state is read from the view on each click: a visible section becomes GONE with the
        // expand-more icon, and any other visibility becomes VISIBLE with the expand-less icon.
        if (alertBasicDetailsChildLayout.visibility == View.VISIBLE) {
            alertBasicDetailsChildLayout.visibility = View.GONE
            fragment.requireView().findViewById<AppCompatImageView>(R.id.alertHeaderIndicator)
                .setImageResource(R.drawable.ic_expand_more)
        } else {
            alertBasicDetailsChildLayout.visibility = View.VISIBLE
            fragment.requireView().findViewById<AppCompatImageView>(R.id.alertHeaderIndicator)
                .setImageResource(R.drawable.ic_expand_less)
        }
    }

}
