/*
 * Click listener that collapses or expands the basic alert details section of a
 * ServiceAlertFragment, switching the header indicator between the expand-more and expand-less
 * icons.
 */
package app.alerts.detail

import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import com.landalia.mobile.ontrack3.R

class ServiceAlertBasicDetailsToggleListener(private val fragment: ServiceAlertFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Each branch looks the views up again through requireView, which throws if the fragment's
        // view is gone; only VISIBLE is treated as expanded.
        if (fragment.requireView().findViewById<RelativeLayout>(R.id.alertBasicDetailsChildLayout).visibility == View.VISIBLE) {
            fragment.requireView().findViewById<RelativeLayout>(R.id.alertBasicDetailsChildLayout).visibility = View.GONE
            fragment.requireView().findViewById<AppCompatImageView>(R.id.alertHeaderIndicator).setImageResource(R.drawable.ic_expand_more)
        } else {
            fragment.requireView().findViewById<RelativeLayout>(R.id.alertBasicDetailsChildLayout).visibility = View.VISIBLE
            fragment.requireView().findViewById<AppCompatImageView>(R.id.alertHeaderIndicator).setImageResource(R.drawable.ic_expand_less)
        }
    }

}
