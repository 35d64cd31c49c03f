/*
 * Logs an analytics event, then asks the success fragment's listener, if one is set, to open the
 * transfer cart.
 */
package app.transfer.detail.listener

import android.view.View

class DoneClickListener(
    private val fragment: TransferSuccessFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.trackEvent("open_transfer_cart")
        fragment.listener?.onOpenTransferCart()
    }
}
