/*
 * Builds one cart view from two sources: assets from TransferRepository and quantity item
 * allocations from TransferStore. The initializer injects both repositories, so every method can
 * use them once construction finishes. Listing and counting zip one Single from each source into a
 * single result. Lookups by code or id go straight to one repository.
 */
package app.transfer.cart

import android.content.Context
import app.transfer.di.TransferDataComponentImpl
import app.transfer.di.TransferDataModule
import app.transfer.di.TransferEnvironmentModule
import app.transfer.di.TransferNetworkModule
import app.transfer.model.TransferItem
import app.transfer.model.TransferItem.TransferAsset
import app.transfer.model.TransferItem.TransferQtyItemAllocation
import app.transfer.repository.TransferRepository
import app.transfer.repository.TransferStore
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class ViewCartInteractorImpl constructor(
    context: Context
) : ViewCartInteractor {
    @Inject
    lateinit var transferAssetRepository: TransferRepository

    @Inject
    lateinit var transferQtyItemRepository: TransferStore

    /**
     * Builds the component from one context for the environment, data and network modules, then
     * fills both lateinit fields; reading either field before this runs would throw.
     */
    init {
        TransferDataComponentImpl.builder()
            .environmentModule(TransferEnvironmentModule(context))
            .dataModule(TransferDataModule(context))
            .networkModule(TransferNetworkModule(context))
            .build()
            .inject(this)
    }

    override fun getAllItems(): Single<List<TransferItem>> {
        val assetSingle = transferAssetRepository.getCodeValues()
        val qtyItemSingle = transferQtyItemRepository.getEntities()
        // zip emits only after both Singles succeed; if either one fails, the result fails too and
        // the other value is dropped.
        return Single.zip(
            assetSingle,
            qtyItemSingle,
            BiFunction<List<TransferAsset>, List<TransferQtyItemAllocation>, List<TransferItem>> { uniqueAssetList, qtyItemAllocationList ->
                val combined = mutableListOf<TransferItem>()
                listOf(uniqueAssetList, qtyItemAllocationList).forEach { combined.addAll(it) }
                // sortedBy is stable, so assets with the same createdOn as an allocation stay
                // ahead of it, since they were added first.
                combined.sortedBy {
                    it.createdOn
                }
            }
        )
    }

    override fun getTotalCartCount(): Single<Int> {
        val assetSingle = transferAssetRepository.countItems()
        val qitemSingle = transferQtyItemRepository.getCount()

        return Single.zip(
            assetSingle,
            qitemSingle,
            TotalCountCombiner
        )
    }

    override fun getAssetByCode(code: String): Single<TransferAsset> {
        return transferAssetRepository.getCodeValue(
            code
        )
    }

    override fun getQuantityItems(
        quantityItemIds: String
    ): Single<List<TransferQtyItemAllocation>> {
        // The id string is passed unchanged as the store's code argument.
        return transferQtyItemRepository
            .findEntities(
                code = quantityItemIds
            )
    }

    /**
     * Sums the two counts; for example, 3 assets and 4 allocations give 7. The sum is plain Int
     * addition, so it wraps past Int.MAX_VALUE.
     */
    object TotalCountCombiner : BiFunction<Int, Int, Int> {
        override fun apply(
            uniqueAssetCount: Int,
            qtyAllocationCount: Int
        ) = uniqueAssetCount + qtyAllocationCount
    }
}
