/*
 * Starts troubleshooting for a ToolAssetDetailsFragment by passing the fragment's activity and the
 * asset identifier derived from its model to the troubleshooting flow controller.
 */
package asset.details.ui

import app.assetdetails.presentation.ui.AssetDetailsExpandableAdapter.BatteryActionListener

class ToolTroubleshootingClickListener(private val toolFragment: ToolAssetDetailsFragment) : BatteryActionListener {

    override fun onBatteryAction() {
        toolFragment.troubleshootingFlowController.navigate(
            toolFragment.requireActivity(),
            toolFragment.assetDetailViewDataConverter.toAssetIdentifier(toolFragment.assetDetailsModel),
        )
    }
}
