/*
 * Sends the edit request through the Retrofit API on the io scheduler, then checks the returned id
 * on the main thread and reduces it to completion or error.
 */
package app.asset.editstatus.service

import app.assetstatus.datamodel.EditAssetStatusRequest
import h.b.c.a0.provider.UserProviderApi
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AssetStatusServiceImpl(
    private var userProvider: UserProviderApi,
    private var editServiceApi: AssetStatusApi,
    private var assetStatusApiUrl: String
) : AssetStatusService {

    override fun updateAssetStatus(editStatusRequest: EditAssetStatusRequest): Completable {
        // The asset id is appended directly to the base URL, so the base must already end with the
        // path separator; the Authorization header carries the company name.
        return editServiceApi
            .updateStatus(assetStatusApiUrl + editStatusRequest.assetId, userProvider.companyName, editStatusRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapCompletable {
                // The response has to carry the id of the asset that was sent
                if (it.assetId != editStatusRequest.assetId) {
                    // A mismatch surfaces as an error with no message or cause.
                    Completable.error(Throwable())
                } else {
                    Completable.complete()
                }
            }
    }
}
