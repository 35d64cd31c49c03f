package app.fenmevel.view

class AddAssetToCartObserver(
  private val fragment: FenmeVelFragment,
  private val assetNumber: String
) : io.reactivex.observers.DisposableCompletableObserver() {
  /**
   * Both outcomes clear pending reload and reload; errors also show the message.
   */
  override fun onComplete() {
    fragment.setPendingReload(false)
    fragment.reloadItems()
  }
  override fun onError(e: Throwable) {
    fragment.setPendingReload(false)
    fragment.reloadItems()
    fragment.showErrorMessage(e, assetNumber)
  }
}
