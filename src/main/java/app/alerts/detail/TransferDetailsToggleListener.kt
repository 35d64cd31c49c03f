/*
 * Expands or collapses the transfer fragment's basic-details section on each click, and switches
 * the header indicator between the expand-more and expand-less icons to match.
 */
package app.alerts.detail

import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import com.landalia.mobile.ontrack3.R

class TransferDetailsToggleListener(private val fragment: TransferAlertDetailFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        // Only VISIBLE counts as open, so GONE and INVISIBLE both lead to showing the section;
        // requireView throws if the fragment's view is gone.
        if (fragment.requireView().findViewById<RelativeLayout>(R.id.transferAlertBasicDetailsChildLayout).visibility == View.VISIBLE) {
            fragment.requireView().findViewById<RelativeLayout>(R.id.transferAlertBasicDetailsChildLayout).visibility = View.GONE
            fragment.requireView().findViewById<AppCompatImageView>(R.id.alertHeaderIndicator)
                .setImageResource(R.drawable.ic_expand_more)
        } else {
            fragment.requireView().findViewById<RelativeLayout>(R.id.transferAlertBasicDetailsChildLayout).visibility = View.VISIBLE
            fragment.requireView().findViewById<AppCompatImageView>(R.id.alertHeaderIndicator)
                .setImageResource(R.drawable.ic_expand_less)
        }
    }
}
