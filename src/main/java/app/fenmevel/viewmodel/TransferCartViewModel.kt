/*
 * Implements TransferCartRepository by delegating to its five interactors: cart reads and counts
 * go to the cart interactor, removals to the unique-asset or allocation interactor, and scan-code
 * type lookups to the asset-type use case. addAssetByCode is the one composed flow. It looks the
 * code up in the cart and fails with AssetAlreadyInCartException when it is there. Otherwise it
 * loads the asset details, maps them to a cart item and translates lookup errors. It then adds the
 * item together with the current cart count through AddAssetFunction and AddAssetCountMapper.
 */
package app.fenmevel.viewmodel

import app.exceptions.AssetAlreadyExistException as AssetAlreadyInCartException
import app.fenmevel.viewmodel.AssetExistErrorMapper as AssetExistsFallbackFunction
import app.asset.domain.AssetService
import assettype.domain.AssetTypeUseCase
import app.melnerix.domain.datamodel.ScannedAsset
import app.transfer.cart.ViewCartInteractor
import app.transfer.model.TransferItem
import app.transfer.qtyitem.QtyItemToTransferContract
import app.transfer.uniqueasset.UniqueAssetToTransferContract
import io.reactivex.Completable
import io.reactivex.Single

class TransferCartViewModel(
    val viewTransferCartInteractor: ViewCartInteractor,
    val uniqueAssetToTransferInteractor: UniqueAssetToTransferContract,
    val qtyItemAllocationToTransferInteractor: QtyItemToTransferContract,
    val assetInteractor: AssetService,
    val assetTypeInteractor: AssetTypeUseCase
) : TransferCartRepository {

    init {
        val probes = `$jacocoInit`()
        probes[42] = true
        probes[43] = true
    }

    override fun getCartItems(): Single<List<TransferItem>> {
        val probes = `$jacocoInit`()
        val allItems: Single<List<TransferItem>> = this.viewTransferCartInteractor.getAllItems()
        probes[0] = true
        return allItems
    }

    override fun getCartCount(): Single<Int> {
        val probes = `$jacocoInit`()
        val totalCartCount: Single<Int> = this.viewTransferCartInteractor.getTotalCartCount()
        probes[41] = true
        return totalCartCount
    }

    /**
     * Unique assets and quantity allocations are removed through different interactors, so ids
     * must be sent to the method that matches their kind.
     */
    override fun removeAssets(assetIds: List<Int>): Completable {
        val probes = `$jacocoInit`()
        probes[8] = true
        val removeAssets: Completable = this.uniqueAssetToTransferInteractor.removeAssets(assetIds)
        probes[9] = true
        return removeAssets
    }

    override fun removeAllocations(allocationIds: List<Int>): Completable {
        val probes = `$jacocoInit`()
        probes[37] = true
        val removeAllocations: Completable = this.qtyItemAllocationToTransferInteractor.removeAllocations(allocationIds)
        probes[38] = true
        return removeAllocations
    }

    override fun addAssetByCode(code: String): Completable {
        val probes = `$jacocoInit`()
        probes[1] = true
        val existsProbes = `$jacocoInit`()
        val cartAsset = this.viewTransferCartInteractor.getAssetByCode(code)
        existsProbes[5] = true
        // Any asset emitted by the cart lookup becomes true through AssetExistsMapper.
        val exists = cartAsset.flatMap(AssetExistsMapper)
        existsProbes[6] = true
        // Errors from the cart lookup are passed to AssetExistsFallbackFunction rather than ending
        // the chain here.
        val assetExists = exists.onErrorResumeNext(AssetExistsFallbackFunction)
        existsProbes[7] = true
        // Adds the asset only if it is not already in the cart
        val completable: Completable = assetExists.flatMapCompletable(object : io.reactivex.functions.Function<Boolean, Completable> {
            @Transient
            private var `$jacocoData`: BooleanArray? = null

            init {
                val initProbes = `$jacocoInit`()
                initProbes[6] = true
            }

            override fun apply(isExist: Boolean): Completable {
                val outerProbes = `$jacocoInit`()
                val applyProbes = `$jacocoInit`()
                applyProbes[1] = true
                val result: Completable
                // true means the code is already in the cart, so the Completable fails with
                // AssetAlreadyInCartException and no service lookup or add is made.
                if (isExist) {
                    applyProbes[2] = true
                    val error = AssetAlreadyInCartException()
                    result = io.reactivex.internal.operators.completable.CompletableError(error)
                    applyProbes[3] = true
                } else {
                    val viewModel = this@TransferCartViewModel
                    val assetCode = code
                    val accessorProbes = TransferCartViewModel.`$jacocoInit`()
                    val addProbes = TransferCartViewModel.`$jacocoInit`()
                    val lookupProbes = TransferCartViewModel.`$jacocoInit`()
                    // getAssetById is called with the scanned code string itself.
                    val details = viewModel.assetInteractor.getAssetById(assetCode)
                    lookupProbes[11] = true
                    // On success the chain turns the details into a one-item list, then fetches
                    // the current cart count, then calls addAssets; for a code found by the
                    // service while the cart holds 4 items, it ends in addAssets([asset], 4).
                    val assets = details.flatMap(GetAssetByCodeFunction(viewModel))
                    lookupProbes[12] = true
                    // The error handler sits after the mapping, so failures from both getAssetById
                    // and GetAssetByCodeFunction are translated, while errors from the later count
                    // or add steps reach the caller untranslated.
                    val assetsOrError = assets.onErrorResumeNext(MapAssetErrorFunction)
                    lookupProbes[13] = true
                    addProbes[3] = true
                    // AddAssetFunction keeps the view model so that AddAssetCountMapper can reach
                    // uniqueAssetToTransferInteractor later.
                    result = assetsOrError.flatMapCompletable(AddAssetFunction(viewModel))
                    addProbes[4] = true
                    accessorProbes[44] = true
                    applyProbes[4] = true
                }
                applyProbes[5] = true
                outerProbes[0] = true
                return result
            }

            // Coverage probes of this class
            private fun `$jacocoInit`(): BooleanArray {
                // The anonymous function keeps its own probe array, separate from the companion's.
                val cached = `$jacocoData`
                if (cached != null) {
                    return cached
                }
                val newProbes = org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(
                    -7936678104659082208L,
                    "com/am/feature/transferview/cart/presentation/viewmodel/FenmeVelViewModel\$addAssetByCode\$1",
                    7
                )
                `$jacocoData` = newProbes
                return newProbes
            }
        })
        probes[2] = true
        return completable
    }

    override fun getAssetDetail(scanCode: String): Single<ScannedAsset> {
        val probes = `$jacocoInit`()
        probes[39] = true
        // The scan code goes straight to the asset-type use case, and the cart is not consulted.
        val assetType: Single<ScannedAsset> = this.assetTypeInteractor.getAssetType(scanCode)
        probes[40] = true
        return assetType
    }

    companion object {
        @Transient
        private var `$jacocoData`: BooleanArray? = null

        // Coverage probes of this class
        @JvmStatic
        fun `$jacocoInit`(): BooleanArray {
            // The probe array is cached on first use; the mapper and function classes also mark
            // indices in this same array through it.
            val cached = `$jacocoData`
            if (cached != null) {
                return cached
            }
            val probes = org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(
                4625655622060263799L,
                "com/am/feature/transferview/cart/presentation/viewmodel/FenmeVelViewModel",
                48
            )
            `$jacocoData` = probes
            return probes
        }
    }
}
