/*
 * Expands or collapses the alert's basic details section on each click and swaps the header arrow
 * icon to match.
 */
package app.alerts.detail

import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import com.landalia.mobile.ontrack3.R

internal class DetailsToggleClickListener(
    private val fragment: AlertDetailFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The layout's visibility is the only state kept, so GONE and INVISIBLE both count as
        // collapsed and the click expands it.
        if (fragment.requireView()
                .findViewById<RelativeLayout>(R.id.alertBasicDetailsChildLayout).visibility
            == View.VISIBLE
        ) {
            fragment.requireView().findViewById<RelativeLayout>(R.id.alertBasicDetailsChildLayout)
                .visibility = View.GONE
            // The icon shows what the next click will do: expand-more while the section is hidden,
            // expand-less while it is shown.
            fragment.requireView().findViewById<AppCompatImageView>(R.id.alertHeaderIndicator)
                .setImageResource(R.drawable.ic_expand_more)
        } else {
            fragment.requireView().findViewById<RelativeLayout>(R.id.alertBasicDetailsChildLayout)
                .visibility = View.VISIBLE
            fragment.requireView().findViewById<AppCompatImageView>(R.id.alertHeaderIndicator)
                .setImageResource(R.drawable.ic_expand_less)
        }
    }
}
