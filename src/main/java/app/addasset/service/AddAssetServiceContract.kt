/*
 * Declares the asset operations callers use: editing fields of an asset by id, creating an asset,
 * and loading a bitmap from a URL.
 */
package app.addasset.service

import android.graphics.Bitmap
import app.asset.request.AddAssetRequest
import app.addasset.response.AddAssetResponse
import io.reactivex.Single

interface AddAssetServiceContract {
    fun editAssetDetail(id: Int, fieldMap: Map<String, String?>): Single<AddAssetResponse>
    fun getBitmapFromUrl(url: String): Single<Bitmap>
    fun saveAsset(addAssetRequest: AddAssetRequest): Single<AddAssetResponse>
}
