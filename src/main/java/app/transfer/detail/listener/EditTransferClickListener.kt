/*
 * Handles a tap on the edit option: logs an "edit_transfer" event, then calls onClose on the
 * attached listener, if any.
 */
package app.transfer.detail.listener

import android.view.View

class EditTransferClickListener(private val fragment: TransferFailureFragment) :
    View.OnClickListener {
    override fun onClick(v: View) {
        fragment.trackCancelOrEdit("edit_transfer")
        TransferFailureFragment.getListener(
            fragment
        )?.onClose()
    }
}
