package app.transfer.uniqueasset

import android.content.Context
import app.exceptions.TransferCartLimitException
import app.transfer.di.TransferDataComponentImpl
import app.transfer.di.TransferDataModule
import app.transfer.di.TransferEnvironmentModule
import app.transfer.di.TransferNetworkModule
import app.transfer.repository.TransferRepository
import app.transfer.model.TransferItem
import app.asset.type.AssetType
import io.reactivex.Completable
import io.reactivex.internal.operators.completable.CompletableError

internal class UniqueAssetToTransferInteractor(context: Context) : UniqueAssetToTransferContract {

    /***
     * This value will be used for cart size checking.
     */
    val maxCartSize = 500

    private val transferAssetRepository: TransferRepository = TransferDataComponentImpl.builder()
            .environmentModule(TransferEnvironmentModule(context))
            .dataModule(TransferDataModule(context))
            .networkModule(TransferNetworkModule(context))
            .build().assetRepository()


    /**
     * incomingTotalItemCount also counts every storage asset's children. Example: three assets,
     * one of them storage with 40 children, gives 43.
     */
    override fun addAssets(transferAssetList: List<TransferItem.TransferAsset>, requestedAssetTotalCount: Int): Completable {
        //We have to check across the incoming list if an order asset what is the child relation for the incoming list.

        var incomingTotalItemCount = transferAssetList.count() + transferAssetList.filter { it.assetType== AssetType.STORAGE }.map { it.totalChildCount }.sum()

        //if new orders ordet items count is more then the max cpacity assign an exception
        val delegate =   if( incomingTotalItemCount> maxCartSize)
            // Fails before the cart is read when the incoming items alone exceed the limit.
            CompletableError(TransferCartLimitException())
        else if(transferAssetList.count() + requestedAssetTotalCount <= maxCartSize){
            // The mapper gets requestedAssetTotalCount plus incomingTotalItemCount, so children
            // already in the cart are subtracted there, not here.
            transferAssetRepository.getCodeValues()
                    .flatMapCompletable (UniqueAssetCartLimitMapper(this,transferAssetList,requestedAssetTotalCount,incomingTotalItemCount) )
        }else{
            // Reached when the list count plus requestedAssetTotalCount is over the limit.
            CompletableError(TransferCartLimitException())
        }

        // addAssets is subscribed only after the check completes, so a limit error stores nothing.
        return delegate.andThen (transferAssetRepository.addAssets(transferAssetList))


    }

    override fun removeAssets(assetIds: List<Int>): Completable {
        return transferAssetRepository.deleteItems(assetIds)
    }

    override fun isAssetExistInTransferCart(assetId: Int, code: String): Completable {
        // Completes only when validateCode emits true; false gives NoCartItemFoundException.
        return transferAssetRepository.validateCode(assetId,code).flatMapCompletable(UniqueAssetExistsMapper)
    }

    override fun checkAssetNotInCart(assetId: Int): Completable {
        // Reads the whole cart; an asset already in it fails the check.
        return transferAssetRepository.getCodeValues().flatMapCompletable { cartAssets ->
            if (cartAssets.any { it.assetId == assetId }) {
                Completable.error(IllegalStateException("Asset $assetId is already in the transfer cart"))
            } else {
                Completable.complete()
            }
        }
    }
}
