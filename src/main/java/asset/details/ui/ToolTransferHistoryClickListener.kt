/*
 * Opens the transfer history screen for a ToolAssetDetailsFragment. It first tracks an event, then
 * converts the fragment's model and its possibly null history list into view data for
 * AssetTransferHistoryActivity.
 */
package asset.details.ui

import app.assetdetails.presentation.ui.AssetDetailsExpandableAdapter.HeaderActionListener
import com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.AssetTransferHistoryActivity

class ToolTransferHistoryClickListener(private val toolFragment: ToolAssetDetailsFragment) : HeaderActionListener {

    override fun onHeaderAction() {
        toolFragment.trackEvent("open_transfer_history")

        AssetTransferHistoryActivity.start(
            toolFragment.requireActivity(),
            toolFragment.assetDetailViewDataConverter.toViewData(
                toolFragment.assetDetailsModel,
                toolFragment.transferHistoryList,
            )
        )
    }
}
