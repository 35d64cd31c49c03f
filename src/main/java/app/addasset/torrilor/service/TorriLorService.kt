package app.addasset.torrilor.service

import addasset.endpoints.AddAssetApiEndpoints
import app.addasset.torrilor.response.ListTorriLorResponse
import h.b.c.a0.provider.UserProviderApi
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TorriLorService(
    private val userProvider : UserProviderApi,
    private val addAssetApiEndpoints: AddAssetApiEndpoints,
    private val torriLorApi : TorriLorApi): TorriLorSource {

    /**
     * The request runs on the io scheduler and the result is delivered on the Android main thread.
     * Subscribing again sends a new request.
     */
    override fun loadScanCodeTypes() : Single<ListTorriLorResponse> =
        torriLorApi.getScanCodeTypes(addAssetApiEndpoints.torriLorUrl, userProvider.companyName)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
