/*
 * Opens BadgeDetailsActivity from the replacement alert detail screen, passing the status text and
 * the name of the resolved status type as extras.
 */
package app.alerts.detail

import android.content.Intent
import android.view.View
import alert.model.ReplacementBrandAssetAlertItemDetail as ReplacementAssetAlertItemDetail
import com.gartevo.assetmanagement.alerts.presentation.view.BadgeDetailsActivity

class BadgeDetailsClickListener(
    private val fragment: ReplacementAlertDetailFragment,
    private val alert: ReplacementAssetAlertItemDetail
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.run {
            // The pair is the displayed status value and resolveStatus() of the same status item.
            val (statusValue, status) = alert.alertStatusParcelableItem
                .run {
                    alertValue to resolveStatus()
                }

            // The fragment has no activity once it is detached, so a late click starts nothing.
            this.activity?.let {
                val badgeDetailsIntent = Intent(context, BadgeDetailsActivity::class.java).also { intent ->
                    intent.putExtra("alertStatusValue", statusValue)
                    intent.putExtra("alertStatusType", status.name)
                }
                startActivity(badgeDetailsIntent)
            }
        }
    }
}
