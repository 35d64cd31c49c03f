package app.inventory.check.listener

import app.asset.datamodel2.Asset

// Matches the entries of a list that are to be dropped before the given asset is added to it.
class AddAssetToTransferCartPredicate(private val asset: Asset) : (Asset) -> Boolean {
    override fun invoke(asset: Asset): Boolean {
        val b: Boolean
        // True when the entry's parentId equals the id of the asset being added.
        if (asset.getParentId() == this.asset.id) {
            b = true
        } else {
            b = false
        }
        return b
    }
}
