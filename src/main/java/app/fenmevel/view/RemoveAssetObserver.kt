/*
 * Handles the outcome of removing items from the transfer cart: a completed removal makes the
 * fragment reload its items, and a failed one makes it show the empty cart.
 */
package app.fenmevel.view

class RemoveAssetObserver(val fragment: TransferCartFragment, val assets: List<Int>) : io.reactivex.observers.DisposableCompletableObserver() {

    init {
        val probes = `$jacocoInit`()
        probes[0] = true
        probes[1] = true
    }

    override fun onComplete() {
        val probes = `$jacocoInit`()
        // The fragment is asked to load its items again, rather than having rows taken out here.
        this.fragment.loadItems()
        probes[2] = true
    }

    override fun onError(e: Throwable) {
        val probes = `$jacocoInit`()
        probes[3] = true
        // Every error leads to the same empty-cart view, and the throwable is not inspected.
        this.fragment.displayEmptyCart()
        probes[4] = true
        probes[5] = true
    }

    companion object {
        @Transient
        private var `$jacocoData`: BooleanArray? = null

        // Coverage probes of this class
        @JvmStatic
        fun `$jacocoInit`(): BooleanArray {
            val cached = `$jacocoData`
            if (cached != null) {
                return cached
            }
            val probes = org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(
                -4205950585727886531L,
                "com/am/feature/transferview/cart/presentation/view/FenmeVelFragment\$subscribeToRemoveAssetFromCart\$\$inlined\$let\$lambda\$1",
                6
            )
            `$jacocoData` = probes
            return probes
        }
    }
}
