/*
 * Starts the troubleshooting flow from the battery action, identifying the asset through an
 * identifier that the fragment's converter derives from its current model.
 */
package asset.details.ui

import app.assetdetails.presentation.ui.AssetDetailsExpandableAdapter

class OpenTroubleshootingListener(val fragment: AssetDetailsFragment): AssetDetailsExpandableAdapter.BatteryActionListener {
    override fun onBatteryAction() {
        fragment.troubleshootingFlowController.navigate(
            fragment.requireActivity(),
            fragment.assetDetailViewDataConverter.toAssetIdentifier(fragment.assetDetailsModel)
        )
    }
}
