/*
 * Performs the second step of adding scanned items. Given the current cart count, it reaches the
 * unique-asset interactor through the view model held by its parent AddAssetFunction and adds the
 * captured items with that count.
 */
package app.fenmevel.viewmodel

import app.transfer.model.TransferItem
import io.reactivex.Completable

class AddAssetCountMapper(val addAssetFunction: AddAssetFunction, val assets: List<TransferItem>) : io.reactivex.functions.Function<Int, Completable> {

    init {
        val probes = `$jacocoInit`()
        probes[3] = true
    }

    override fun apply(currentCartCount: Int): Completable {
        val probes = `$jacocoInit`()
        val applyProbes = `$jacocoInit`()
        applyProbes[1] = true
        // The view model is reached through addAssetFunction each time apply runs.
        val viewModel = this.addAssetFunction.viewModel
        val viewModelProbes = TransferCartViewModel.`$jacocoInit`()
        val uniqueAssetToTransferInteractor = viewModel.uniqueAssetToTransferInteractor
        viewModelProbes[46] = true
        val assets = this.assets
        // filterIsInstance keeps only TransferAsset entries, so allocations in the list are never
        // added here; with one asset and a count of 4, the call is addAssets([asset], 4).
        val completable: Completable = uniqueAssetToTransferInteractor.addAssets(assets.filterIsInstance<TransferItem.TransferAsset>(), currentCartCount)
        applyProbes[2] = true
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
                5931797517164786434L,
                "com/am/feature/transferview/cart/presentation/viewmodel/FenmeVelViewModel\$addAsset\$1\$1",
                4
            )
            `$jacocoData` = probes
            return probes
        }
    }
}
