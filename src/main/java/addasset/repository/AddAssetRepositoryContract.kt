/*
 * Declares the asset operations the repository offers: loading bitmaps, saving and editing assets,
 * and working through the offline queue.
 */
package addasset.repository

import app.addasset.datamodel.AddAssetModel
import app.addasset.datamodel.AddAssetOfflineModel
import app.addasset.datamodel.AddAssetOfflineSubmissionResponse
import app.addasset.datamodel.AddAssetResultModel
import app.addasset.datamodel.EditAssetDetails
import android.graphics.Bitmap
import io.reactivex.Single

internal interface AddAssetRepositoryContract {
    open fun loadBitmap(url: String): Single<Bitmap>
    open fun saveAsset(assetModel: AddAssetModel) : Single<AddAssetResultModel>
    open fun editAssetDetail(editAssetDetails: EditAssetDetails) : Single<AddAssetResultModel>
    /**
     * Returns the queued asset count synchronously, unlike the other members, which return a
     * Single.
     */
    open fun countOfflineAssets() : Int
    open fun getNextInOfflineSyncQueue() : Single<AddAssetOfflineModel>
    open fun addAssetForOfflineSubmission(addAssetOfflineModel: AddAssetOfflineModel): Single<AddAssetOfflineSubmissionResponse>
}
