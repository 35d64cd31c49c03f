/*
 * Logs a retry event, then asks the failure fragment's listener, if there is one, to retry the
 * submission.
 */
package app.transfer.detail.listener

import android.view.View

class RetryClickListener(
    private val fragment: TransferFailureFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.trackEvent("retry_submit_transfer")
        TransferFailureFragment.getListener(fragment)?.onRetry()
    }
}
