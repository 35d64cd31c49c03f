package app.fenmevel.view

class RemoveAllocationObserver(
  private val fragment: FenmeVelFragment,
  private val allocations: List<Int>
) : z.b.d0.a() {
  override fun a() = fragment.reloadItems()
  /**
   * On error the cart is shown empty instead of being reloaded.
   */
  override fun onError(e: Throwable) = fragment.showEmptyCart()
}
