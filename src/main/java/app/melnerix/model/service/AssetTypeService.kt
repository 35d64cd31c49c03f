/*
 * Fetches an asset type over the network and turns one specific service error into
 * AssetNotFoundException. The request uses the configured asset type URL, the user provider's
 * company name as the Authorization header, and an optional scan-code query. It runs on the IO
 * scheduler and emits on the Android main thread. Every other error is re-emitted unchanged.
 */
package app.melnerix.model.service

import app.exceptions.AssetNotFoundException
import app.extensions.isAppInternalException
import app.melnerix.endpoints.AssetTypeApiEndpoints
import melnerix.datamodel.AssetTypeResponse
import app.network.ErrorMapper
import h.b.c.a0.provider.UserProviderApi
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AssetTypeService(private var assetTypeApi: AssetTypeApi, private var assetTypeApiEndpoint: AssetTypeApiEndpoints,
                       private var userProvider: UserProviderApi,
                       private var microServiceProvider: ErrorMapper) : AssetTypeServiceApi {

    /**
     * When found as a substring of the first mapped error code, this marks the asset-not-found
     * case.
     */
    private val serviceId = "20726"

    private val queryParamName = "scanCodeOrInventoryNumber"
    /**
     * Returns the asset type for the given scan code or inventory number
     *
     * @param scancode scan code or inventory number of the asset
     * @return Single emitting the identified asset type; fails with AssetNotFoundException
     * when the service reports the asset-not-found error code
     */
    override fun getAssetType(scancode:String): Single<AssetTypeResponse> {

        val url = assetTypeApiEndpoint.assetTypeUrl

        val header = userProvider.companyName

        val mQueryMap: MutableMap<String, String> = HashMap()

        // An empty scan code sends the request with no query parameters.
        if (scancode.isNotEmpty())
             mQueryMap.put(queryParamName,scancode)


        return assetTypeApi.getAssetType(url,header,mQueryMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
             .onErrorResumeNext ({ throwable ->
            if (throwable.isAppInternalException()) {
                Single.error<AssetTypeResponse>(throwable)
            } else {

                try {

                    val cloudServiceError =
                        microServiceProvider.mapError(throwable)
                    cloudServiceError?.apply {
                        errorList?.run {

                            // Only the first error is checked. An empty list or a null code throws
                            // here, is caught below, and the original error is then returned.
                            if (this[0].code!!.contains(serviceId)) {

                                return@onErrorResumeNext Single.error<AssetTypeResponse>(AssetNotFoundException())
                            }

                        }
                    }

                } catch (ex: Exception) {

                    println("Error while parsing error $ex")
                }
                Single.error<AssetTypeResponse>(throwable)
            }

        })

    }
}
