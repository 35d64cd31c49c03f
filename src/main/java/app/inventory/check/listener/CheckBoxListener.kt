/*
 * Mirrors a checkbox into the activity's selected assets: the loaded asset with the given id is
 * added when checked and removed when unchecked, and then the transfer button shows the new count.
 */
package app.inventory.check.listener

import app.asset.datamodel2.Asset
import app.asset.listener.CheckedCallback
import com.am.feature.inventory.presentation.view.SmartInventoryDetailsActivity

class CheckBoxListener(private val activity: SmartInventoryDetailsActivity) : CheckedCallback {
    override fun onChecked(isChecked: Boolean, assetId: Int) {

        fun MutableCollection<Asset>.addOrRemove(isChecked: Boolean, targetAsset: Asset) {
            if (isChecked) {
                // Checking asset 7 first drops any selected entry whose parentId is 7.
                removeAll(AddAssetToTransferCartPredicate(targetAsset))
                add(targetAsset)
            } else {
                remove(targetAsset)
            }
        }
        val targetAssets = arrayListOf<Asset>()
        val loadedAssets = activity.loadedAssets
        for (loadedAsset in loadedAssets) {
            // Assets are matched by id against assetId.
            if (loadedAsset.id == assetId) {
                targetAssets.add(loadedAsset)
            }
        }
        // Requires a loaded asset with assetId; with none, indexing throws.
        val assetToAddOrRemove = targetAssets[0]
        val transferAssets = activity.selectedAssets
        transferAssets.addOrRemove(isChecked, assetToAddOrRemove)

        activity.updateTransferButton(activity.getSelectedCount())
    }
}
