/*
 * Ends an add-to-cart call by clearing pendingReload and reloading items on success or failure. A
 * failure also shows an error for assetNumber.
 */
package app.fenmevel.view

class AddAssetToCartObserver(
  private val fragment: TransferCartFragment,
  private val assetNumber: String
) : io.reactivex.observers.DisposableCompletableObserver() {
  override fun onComplete() {
    fragment.pendingReload = false
    fragment.loadItems()
  }
  override fun onError(e: Throwable) {
    fragment.pendingReload = false
    fragment.loadItems()
    fragment.showErrorMessage(e, assetNumber)
  }
}
