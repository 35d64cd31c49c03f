/*
 * Handles the result of looking up a scanned assetNumber. A unique asset is added to the cart
 * through the fragment. Any other kind opens the allocation screen with the scanned details and
 * then reloads the cart. On error the cart reloads and an error naming assetNumber is shown.
 */
package app.fenmevel.view

import navigator.NavigatorProvider
import app.melnerix.domain.datamodel.ScannedAsset
import app.melnerix.domain.datamodel.AssetTypeKind

class AddAssetOrQtyItemObserver(
  private val fragment: TransferCartFragment,
  private val assetNumber: String
) : io.reactivex.observers.DisposableSingleObserver<ScannedAsset>(){
  override fun onSuccess(scannedAsset: ScannedAsset) {
    if (scannedAsset.variant == AssetTypeKind.UNIQUE_ASSET) {
      fragment.addAsset(assetNumber)
    } else {
      // pendingReload is cleared on every path except addAsset, which is left to handle it.
      fragment.pendingReload = false
      NavigatorProvider.transferAllocationNavigator.openAllocation(
        fragment,
        scannedAsset.id,
        scannedAsset.manufacturerModelName,
        scannedAsset.name,
        scannedAsset.scanCode,
        scannedAsset.invNumber,
        scannedAsset.stockQuantity,
        scannedAsset.stockUnitName,
        scannedAsset.imageUrl
      )
      fragment.loadItems()
    }
  }
  override fun onError(e: Throwable) {
    fragment.pendingReload = false
    fragment.loadItems()
    fragment.showErrorMessage(e, assetNumber)
  }
}
