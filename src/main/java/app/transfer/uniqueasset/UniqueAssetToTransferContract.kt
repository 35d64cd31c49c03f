package app.transfer.uniqueasset

import app.transfer.model.TransferItem
import io.reactivex.Completable

interface UniqueAssetToTransferContract {
    /**
     * Fails with TransferCartLimitException instead of storing when the limit would be exceeded.
     */
    fun addAssets(transferAssetList: List<TransferItem.TransferAsset>, requestedAssetTotalCount: Int): Completable
    fun removeAssets(assetIds: List<Int>): Completable
    fun isAssetExistInTransferCart(assetId:Int,code:String): Completable
    /**
     * Completes when the asset is not in the transfer cart yet; fails when it already is.
     */
    fun checkAssetNotInCart(assetId: Int): Completable

}
