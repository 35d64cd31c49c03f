/*
 * Fetches the scan code types for the current user's company and delivers the result on the
 * Android main thread. The request URL comes from the endpoints config, and the company name comes
 * from the user provider.
 */
package app.addasset.torrilor.service

import addasset.endpoints.AddAssetApiEndpoints
import app.addasset.torrilor.response.ListScanCodeTypeResponse
import h.b.c.a0.provider.UserProviderApi
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ScanCodeTypeService(
    private val userProvider : UserProviderApi,
    private val addAssetApiEndpoints: AddAssetApiEndpoints,
    private val scanCodeTypeApi : ScanCodeTypeApi): ScanCodeTypeSource {

    /**
     * The company name is read when this method is called, not when the Single is subscribed.
     */
    override fun loadScanCodeTypes() : Single<ListScanCodeTypeResponse> =
        scanCodeTypeApi.getScanCodeTypes(addAssetApiEndpoints.scanCodeTypeUrl, userProvider.companyName)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
