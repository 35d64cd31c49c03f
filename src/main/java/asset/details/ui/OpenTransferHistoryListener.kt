/*
 * Opens the transfer history screen when the header action fires, after logging an analytics
 * event.
 */
package asset.details.ui

import com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.AssetTransferHistoryActivity
import app.assetdetails.presentation.ui.AssetDetailsExpandableAdapter

class OpenTransferHistoryListener(val fragment: AssetDetailsFragment): AssetDetailsExpandableAdapter.HeaderActionListener {
    override fun onHeaderAction() {
        fragment.trackEvent("open_transfer_history")
        // The fragment's converter builds the screen's input from the current asset model and its
        // transfer history list.
        AssetTransferHistoryActivity.start(fragment.requireActivity(), fragment.assetDetailViewDataConverter.toViewData(fragment.assetDetailsModel, fragment.transferHistoryList))
    }

}
