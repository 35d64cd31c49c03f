/*
 * Logs an analytics event, then asks the success fragment's listener, if one is set, to open the
 * quantity-item list.
 */
package app.transfer.detail.listener

import android.view.View

class ShowQtyItemListClickListener(
    private val fragment: TransferSuccessFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.trackEvent("transfer_success_open_qty_item_list")
        fragment.listener?.onOpenQtyItemList()
    }
}
