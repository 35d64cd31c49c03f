/*
 * Logs an analytics event, then asks the success fragment's listener, if one is set, to start a
 * new transfer.
 */
package app.transfer.detail.listener

import android.view.View

class ShowTransferCartClickListener(
    private val fragment: TransferSuccessFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.trackEvent("transfer_success_make_new_transfer")
        fragment.listener?.onMakeNewTransfer()
    }
}
