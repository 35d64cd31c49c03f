/*
 * Expands or collapses the worker alert's basic detail section on each click, and keeps the header
 * indicator in step.
 */
package app.alerts.detail

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.landalia.mobile.ontrack3.R

class WorkerDetailToggleListener(
    private val fragment: WorkerAlertDetailFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.requireView().findViewById<LinearLayout>(R.id.workerAlertBasicDetailChildLayout).apply {
            // Only VISIBLE counts as expanded. GONE or INVISIBLE expand and show ic_expand_less,
            // while collapsing shows ic_expand_more.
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
