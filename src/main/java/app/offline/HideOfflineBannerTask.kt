/*
 * Runnable that hides the offline banner in the owner's activity, and does nothing when no banner
 * view is found.
 */
package app.offline

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.landalia.mobile.ontrack3.R

class HideOfflineBannerTask(private val owner: OfflineSupportHandler) : Runnable {
    override fun run() {
        owner.activity.findViewById<AppCompatTextView>(
            R.id.offline_banner
        )?.apply { visibility = View.GONE }
    }
}
