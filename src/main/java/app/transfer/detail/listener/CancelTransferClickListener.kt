/*
 * Handles a tap on the cancel option: logs a "cancel_transfer" event, then calls onDismiss on the
 * attached listener, if any.
 */
package app.transfer.detail.listener

import android.view.View

class CancelTransferClickListener(private val fragment: TransferFailureFragment) :
    View.OnClickListener {
    override fun onClick(v: View) {
        fragment.trackCancelOrEdit("cancel_transfer")
        TransferFailureFragment.getListener(
            fragment
        )?.onDismiss()
    }
}
