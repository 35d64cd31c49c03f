/*
 * Implements AlertsGateway by calling AlertsApi with URLs taken from AlertApiEndpoints and the
 * user provider's companyName as the Authorization header value. Every request runs on the IO
 * scheduler and delivers its result on the Android main thread, so subscribers may update the UI
 * directly. The dismiss and filter-attribute calls pass errors through a mapper that re-emits them
 * unchanged, and the count call unwraps the response to a bare string.
 */
package alert.service

import app.alert.datamodel2.ActiveAlertsCountResponse
import app.alert.datamodel2.AlertFilterAttributeResponses
import app.alert.datamodel2.AlertsDismissRequest
import app.alert.endpoints.AlertApiEndpoints
import app.alert.state.AlertState
import h.b.c.a0.provider.UserProviderApi
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

class AlertsService(private var userProvider: UserProviderApi,
                    private var alertApiEndpoints: AlertApiEndpoints,
                    private val alertsApi: AlertsApi) : AlertsGateway {

    override fun dismissAlerts(ids: List<Int>): Completable {
        return alertsApi.dismissAlerts(alertApiEndpoints.alertActionDismissEndPoint, userProvider.companyName, AlertsDismissRequest(ids))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(DismissAlertsErrorMapper)
    }

    /**
     * Only AlertState.DISMISSED, matched by code, selects the dismissed endpoint, and every other
     * state falls back to the active one. assetIds may be null, in which case no filter parameter
     * is sent.
     */
    override fun getFilterAttributes(assetIds: List<String>?, alertState: AlertState): Single<AlertFilterAttributeResponses> {
        val endPoint: String

        // Dismissed alerts have their own filter-attributes endpoint
        endPoint = when (alertState.code) {
            AlertState.DISMISSED.code -> alertApiEndpoints.alertDismissFilterAttributesEndPoint
            else -> alertApiEndpoints.alertActiveFilterAttributesEndPoint
        }
        return alertsApi.getAlertsByFilter(endPoint, userProvider.companyName, assetIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(FilterAttributesErrorMapper)
    }


    /**
     * Returns the original throwable as a failed Single, so the error reaches subscribers
     * untouched.
     */
    private object FilterAttributesErrorMapper : Function<Throwable, Single<AlertFilterAttributeResponses>> {
        override fun apply(error: Throwable): Single<AlertFilterAttributeResponses> {
            return Single.error(error)
        }
    }

    private object DismissAlertsErrorMapper : Function<Throwable, Completable> {

        override fun apply(error: Throwable): Completable {
            return Completable.error(error)
        }
    }

    override fun getActiveAlertsCount(): Single<String> {
        return alertsApi.getActiveAlertsCount(alertApiEndpoints.alertCountEndPoint, userProvider.companyName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(AlertCountMapper)
    }

    private object AlertCountMapper : Function<ActiveAlertsCountResponse, String> {

        override fun apply(res: ActiveAlertsCountResponse): String {
            // The !! throws a NullPointerException when the response has no count, and the map
            // operator turns that into an error on the returned Single.
            return res.alertCount!!
        }
    }
}
