/*
 * Contract for creating or editing an asset, each giving a Single of the result model, and for
 * loading a Bitmap from a URL string.
 */
package h.b.c.b.c.addasset

import android.graphics.Bitmap
import app.addasset.datamodel.AddAssetModel
import app.addasset.datamodel.AddAssetResultModel
import app.addasset.datamodel.EditAssetDetails
import io.reactivex.Single

interface AddAssetUseCase {
    fun addAsset(assetModel: AddAssetModel): Single<AddAssetResultModel>

    fun editAsset(editAssetDetails: EditAssetDetails): Single<AddAssetResultModel>

    fun loadBitmap(url: String): Single<Bitmap>
}
