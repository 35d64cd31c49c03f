/*
 * Fetches the tracking flag over PositionTrackingApi, using the endpoint URL from
 * PositionTrackingApiEndpoints, then reduces the response to its Boolean. The request runs on the
 * io scheduler, and its result is delivered on the Android main thread. Downstream work, such as
 * the repository's cache write, therefore happens on the main thread.
 */
package app.tracking.service

import app.lanvimex.endpoints.PositionTrackingApiEndpoints
import app.tracking.service.model.PositionTrackingResponse
import h.b.c.a0.provider.UserProviderApi
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

class PositionTrackingService(private val positionTrackingApi: PositionTrackingApi,
                           private val apiEndpoints: PositionTrackingApiEndpoints,
                           private val userProvider: UserProviderApi)
    : ActiveTrackingProvider {

    /**
     * Returns a cold Single, so the HTTP request is sent only when it is subscribed.
     */
    override fun getActiveTrackingStatus(): Single<Boolean> {
        var companyPositionTrackingUrl = apiEndpoints.companyPositionTrackingUrl
        var fetchTrackingStatus = positionTrackingApi.fetchTrackingStatus(companyPositionTrackingUrl, userProvider.companyName)
        var subscribeOn = fetchTrackingStatus.subscribeOn(Schedulers.io())
        var observeOn = subscribeOn.observeOn(AndroidSchedulers.mainThread())
        // ActiveStatusMapper is stateless, so one shared object serves every call.
        var count = observeOn.map(ActiveStatusMapper)
        return count
    }

    private object ActiveStatusMapper : Function<PositionTrackingResponse, Boolean> {

        override fun apply(trackingResponse: PositionTrackingResponse): Boolean {
            var positionTrackingEnabled = trackingResponse.positionTrackingEnabled
            return positionTrackingEnabled
        }
    }


}
