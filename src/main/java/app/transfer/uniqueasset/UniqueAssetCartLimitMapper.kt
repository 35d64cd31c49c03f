/*
 * Applies the cart-size rule for unique assets against the assets already in the cart. It
 * completes empty when the incoming count fits maxCartSize and fails with
 * TransferCartLimitException otherwise.
 */
package app.transfer.uniqueasset

import app.exceptions.TransferCartLimitException
import app.transfer.model.TransferItem
import app.asset.type.AssetType
import io.reactivex.Completable
import io.reactivex.functions.Function
import io.reactivex.internal.operators.completable.CompletableEmpty
import io.reactivex.internal.operators.completable.CompletableError

internal class UniqueAssetCartLimitMapper(val interactor:UniqueAssetToTransferInteractor, val transferAssets:List<TransferItem.TransferAsset>, val requestedCount:Int, val assetCount:Int):Function<List<TransferItem.TransferAsset>,Completable>{
    override fun apply(alreadyAddedAssetList: List<TransferItem.TransferAsset>): Completable {

                   //take only the storage assets
                    //subtract their children already added to the cart from the incoming count
                    val orderAssetList = transferAssets.filter { it.assetType == AssetType.STORAGE }
                    var parentChildRelationWiseCount =0;

                    for(asset in orderAssetList){
                        val childrenInCart =alreadyAddedAssetList.filter {
                            // A cart asset counts as a child when its path, split on runs of
                            // non-digits, has a segment equal to the storage asset's id. For
                            // example, path "12/47/9" matches asset 47 but not 4. A null path
                            // never matches.
                            it.path?.split(Regex("\\D+"))?.contains(asset.assetId.toString())?:false
                        }
                        parentChildRelationWiseCount += childrenInCart.size
                    }
                    // Children already in the cart are subtracted. For example, 300 requested plus
                    // 250 assets minus 60 children gives 490, which passes the 500 limit.
                    val incomingCount = (requestedCount+assetCount-parentChildRelationWiseCount)
                    if (incomingCount >interactor.maxCartSize)
                        return CompletableError(TransferCartLimitException())
                    else
                        return CompletableEmpty.INSTANCE
        }
}
