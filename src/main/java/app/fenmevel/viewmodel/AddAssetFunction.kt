/*
 * Performs the first step of adding looked-up items to the cart: it requests the total cart count
 * and chains AddAssetCountMapper, so the items are added only after the count arrives.
 */
package app.fenmevel.viewmodel

import app.transfer.model.TransferItem
import io.reactivex.Completable

class AddAssetFunction(val viewModel: TransferCartViewModel) : io.reactivex.functions.Function<List<TransferItem>, Completable> {

    init {
        val probes = `$jacocoInit`()
        probes[4] = true
    }

    override fun apply(assets: List<TransferItem>): Completable {
        val probes = `$jacocoInit`()
        val applyProbes = `$jacocoInit`()
        applyProbes[1] = true
        val viewModelProbes = TransferCartViewModel.`$jacocoInit`()
        // The cart interactor is read from the view model at call time.
        val viewTransferCartInteractor = this.viewModel.viewTransferCartInteractor
        viewModelProbes[45] = true
        // A new count Single is requested on every apply call.
        val cartCount = viewTransferCartInteractor.getTotalCartCount()
        applyProbes[2] = true
        // If the count Single fails, flatMapCompletable ends with that error and the mapper never
        // runs, so nothing is added.
        val completable: Completable = cartCount.flatMapCompletable(AddAssetCountMapper(this, assets))
        applyProbes[3] = true
        probes[0] = true
        return completable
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
                -5145106875980344745L,
                "com/am/feature/transferview/cart/presentation/viewmodel/FenmeVelViewModel\$addAsset\$1",
                5
            )
            `$jacocoData` = probes
            return probes
        }
    }
}
