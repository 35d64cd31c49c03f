/*
 * Forwards item callbacks of the details adapter for a ToolAssetDetailsFragment. Item actions go
 * to the quantity asset list navigator with position and type. Selection and expansion both open
 * the asset at that position through the fragment's flow controller.
 */
package asset.details.ui

import app.assetdetails.presentation.ui.AssetDetailsExpandableAdapter.ItemActionListener
import navigator.NavigatorProvider

class ToolAssetDetailsActionListener(private val toolFragment: ToolAssetDetailsFragment) : ItemActionListener {

    override fun onItemAction(position: Int, type: String?) {
        NavigatorProvider.quantityAssetListNavigator.selectAsset(toolFragment.requireActivity(), position, type)
    }

    override fun onItemSelected(position: Int) {
        toolFragment.assetFlowController.openAsset(
            toolFragment.requireActivity(),
            position,
        )
    }

    override fun onItemExpanded(position: Int) {
        toolFragment.assetFlowController.openAsset(
            toolFragment.requireActivity(),
            position,
        )
    }
}
