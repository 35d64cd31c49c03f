/*
 * Forwards item callbacks from the details adapter for an AssetDetailsFragment. An item action
 * goes to the quantity asset list navigator with its position and type. Selecting or expanding an
 * item both open the asset at that position.
 */
package asset.details.ui

import app.assetdetails.presentation.ui.AssetDetailsExpandableAdapter.ItemActionListener
import navigator.NavigatorProvider

class AssetDetailsActionListener(private val fragment: AssetDetailsFragment) : ItemActionListener {

    /**
     * requireActivity throws once the fragment is no longer attached to an activity.
     */
    override fun onItemAction(position: Int, type: String?) {
        NavigatorProvider.quantityAssetListNavigator.selectAsset(fragment.requireActivity(), position, type)
    }

    override fun onItemSelected(position: Int) {
        fragment.assetFlowController.openAsset(
            fragment.requireActivity(),
            position,
        )
    }

    override fun onItemExpanded(position: Int) {
        fragment.assetFlowController.openAsset(
            fragment.requireActivity(),
            position,
        )
    }
}
