/*
 * Logs an analytics event, then asks the success fragment's listener, if one is set, to open the
 * asset list.
 */
package app.transfer.detail.listener

import android.view.View

class ShowAssetListClickListener(
    private val fragment: TransferSuccessFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.trackEvent("transfer_success_open_asset_list")
        fragment.listener?.onOpenAssetList()
    }
}
