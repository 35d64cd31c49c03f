/*
 * After removal, success reloads the cart items and any error switches the fragment to its
 * empty-cart display.
 */
package app.fenmevel.view

class RemoveAllocationObserver(
  private val fragment: TransferCartFragment,
  private val allocations: List<Int>
) : io.reactivex.observers.DisposableCompletableObserver() {
  override fun onComplete() = fragment.loadItems()
  override fun onError(e: Throwable) = fragment.displayEmptyCart()
}
