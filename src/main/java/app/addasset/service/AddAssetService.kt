/*
 * Implements AddAssetServiceContract on top of AddAssetApi. It uses URLs from AddAssetApiEndpoints
 * and the user provider's companyName as the Authorization value. Both network calls subscribe on
 * the io scheduler and deliver on the main thread. They keep only the returned assetId. Failures
 * pass through AddAssetErrorHandling, so validation errors arrive as a successful AddAssetResponse
 * rather than an error. Bitmap loading opens the URL connection on the io scheduler.
 */
package app.addasset.service

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import addasset.endpoints.AddAssetApiEndpoints
import app.asset.request.AddAssetRequest
import app.addasset.response.AddAssetResponse
import h.b.c.a0.provider.UserProviderApi
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.URL

class AddAssetService constructor(
    private val userProvider: UserProviderApi,
    private val addAssetApiEndpoints: AddAssetApiEndpoints,
    private val addAssetErrorHandling: AddAssetErrorHandling,
    private val addAssetApi: AddAssetApi

) : AddAssetServiceContract {

    override fun getBitmapFromUrl(url: String): Single<Bitmap> {
        // The emitted value is ignored and the captured url is used instead. With no observeOn,
        // the bitmap is delivered on the io thread.
        return Single.just(url)
            .subscribeOn(Schedulers.io())
            .map {
                // use closes the stream after decoding, including when decoding throws.
                URL(url).openConnection().inputStream.use { stream -> BitmapFactory.decodeStream(stream) }
            }
    }

    override fun editAssetDetail(id: Int, fieldMap: Map<String, String?>): Single<AddAssetResponse> {

      // The id is appended as text with no separator added. For example, id 42 gives addAssetUrl
      // followed by "42".
      return  addAssetApi.updateAssetDetail(
            updateAssetUrl = addAssetApiEndpoints.addAssetUrl + id,
            authKey = userProvider.companyName,
            assetMap = fieldMap
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                AddAssetResponse(assetId = it.assetId)
            }
            .onErrorResumeNext {
                addAssetErrorHandling.parseError(it)
            }
    }

    /**
     * Creation has no id, so the request goes to the bare addAssetUrl.
     */
    override fun saveAsset(addAssetRequest: AddAssetRequest): Single<AddAssetResponse> {
        return addAssetApi.saveAsset(
            saveAssetUrl = addAssetApiEndpoints.addAssetUrl,
            authKey = userProvider.companyName,
            addAssetRequest = addAssetRequest
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                AddAssetResponse(assetId = it.assetId)
            }
            .onErrorResumeNext {
                addAssetErrorHandling.parseError(it)
            }
    }

}
