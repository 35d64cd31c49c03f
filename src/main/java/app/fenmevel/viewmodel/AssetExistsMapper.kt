/*
 * Maps a cart asset found for a scanned code to a Single of true, marking that code as already in
 * the cart; it is a stateless singleton used by TransferCartViewModel.addAssetByCode.
 */
package app.fenmevel.viewmodel

import app.transfer.model.TransferItem
import io.reactivex.Single

object AssetExistsMapper : io.reactivex.functions.Function<TransferItem.TransferAsset, Single<Boolean>> {
    @Transient
    private var `$jacocoData`: BooleanArray? = null

    init {
        val probes = `$jacocoInit`()
        probes[3] = true
        probes[4] = true
    }

    override fun apply(asset: TransferItem.TransferAsset): Single<Boolean> {
        val probes = `$jacocoInit`()
        val applyProbes = `$jacocoInit`()
        applyProbes[1] = true
        // The asset's fields are not read; only the fact that the cart lookup emitted something
        // matters.
        val just: Single<Boolean> = Single.just(true)
        applyProbes[2] = true
        probes[0] = true
        return just
    }

    // Coverage probes of this class
    @JvmStatic
    fun `$jacocoInit`(): BooleanArray {
        // The probe array is cached on first use.
        val cached = `$jacocoData`
        if (cached != null) {
            return cached
        }
        val probes = org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(
            2529683846958466642L,
            "com/am/feature/transferview/cart/presentation/viewmodel/FenmeVelViewModel\$isAssetAlreadyExist\$1",
            5
        )
        `$jacocoData` = probes
        return probes
    }
}
