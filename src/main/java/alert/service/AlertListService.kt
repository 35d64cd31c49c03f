/*
 * Fetches one page of alerts for the user's company from either the active or the dismissed
 * endpoint, and turns each server response into its matching alert model. getAlerts and
 * searchAlerts both build a limit/offset query map, pick the URL from the alert state, call
 * AlertsApi on the io scheduler and map the result on the main thread through mapAlerts. mapAlerts
 * dispatches on the concrete response type, and parseDate converts the string date fields.
 * Failures reach the subscriber as the same Throwable through the two error objects, including
 * null values hit by forced unwraps during mapping.
 */
package alert.service

import app.alert.endpoints.AlertApiEndpoints
import app.alert.model.Alert
import app.alert.model.AlertStatus
import app.alert.model.AlertType
import app.alert.model.Alerts
import app.alert.model.CriticalCode
import app.alert.model.GatewayOfflineAlert
import app.alert.model.OwnershipFleetAlert
import app.alert.model.OwnershipLoanedAlert
import app.alert.model.OwnershipRentalAlert
import app.alert.model.OwnershipWarrantyAlert
import app.alert.model.QuantityItemStockAlert
import app.alert.model.ReplacementBrandAssetAlert as ReplacementAssetAlert
import app.alert.model.ServiceAlert
import app.alert.model.UnexpectedAssetRemovalAlert
import app.alert.model.WorkerAlert
import app.alert.datamodel2.AlertResponseList
import app.alert.datamodel2.GatewayAlertResponse
import app.alert.datamodel2.OwnershipFleetAlertResponse
import app.alert.datamodel2.OwnershipLoanedAlertResponse
import app.alert.datamodel2.OwnershipRentalAlertResponse
import app.alert.datamodel2.OwnershipWarrantyAlertResponse
import app.alert.datamodel2.QuantityItemStockAlertResponse
import app.alert.datamodel2.ReplacementBrandAssetAlertResponse as ReplacementAssetAlertResponse
import app.alert.datamodel2.ServiceAlertResponse
import app.alert.model.TransferAlert
import app.alert.datamodel2.TransferAlertResponse
import app.alert.datamodel2.UnexpectedAssetRemovalAlertResponse
import app.alert.datamodel2.WorkerAlertResponse
import app.alert.state.AlertState
import h.b.c.a0.provider.UserProviderApi
import app.extensions.toDate
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date

/**
 * Keeps no state apart from its injected collaborators, and reads the company name from
 * userProvider on every request rather than caching it.
 */
class AlertListService(
    private val userProvider: UserProviderApi,
    private val alertApiEndpoints: AlertApiEndpoints,
    private val alertsApi: AlertsApi
) :
    AlertListApi {

    /**
     * Keys of the query map sent with each request: limit carries the page size, offset carries
     * the page number and q carries the search text.
     */
    private val limitParam = "limit"
    private val offsetParam = "offset"
    private val queryParam = "q"

    /**
     * Requests one page with no search text, and forwards the nullable token list to AlertsApi
     * untouched.
     */
    override fun getAlerts(
        pageNo: Int,
        pageSize: Int,
        token: List<String>?,
        alertState: AlertState
    ): Flowable<Alerts> {
        // Each call builds a fresh map, so the two request builders never share query state.
        val limitAndOffset = HashMap<String, String>()
        limitAndOffset.put(limitParam, "$pageSize")
        // The page number is sent as the offset exactly as given, so pageNo 2 with pageSize 20
        // yields limit=20 and offset=2.
        limitAndOffset.put(offsetParam, "$pageNo")
        // dismissed alerts are served by their own endpoint
        val url =
            if (alertState.code == AlertState.DISMISSED.code) alertApiEndpoints.alertDismissEndPoint else alertApiEndpoints.alertActiveEndPoint
        // The network call is subscribed on the io scheduler, and because map follows observeOn,
        // mapAlerts runs on the Android main thread. onErrorResumeNext sits after map, so both
        // network errors and exceptions thrown while mapping pass through ErrorToAlertsResult.
        return alertsApi.getAlerts(
            url, userProvider.companyName, token
            , limitAndOffset
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { mapAlerts(it) }
            .onErrorResumeNext(
                ErrorToAlertsResult
            )
    }

    /**
     * Sends the same request as getAlerts plus an optional q entry, but takes pageSize before
     * pageNo, so positional callers must match this order. A blank query produces exactly the
     * request that getAlerts would send for the same page and state.
     */
    override fun searchAlerts(
        query: String,
        token: List<String>?,
        pageSize: Int,
        pageNo: Int,
        alertState: AlertState
    ): Flowable<Alerts> {
        val limitAndOffset = HashMap<String, String>()
        limitAndOffset.put(limitParam, "$pageSize")
        limitAndOffset.put(offsetParam, "$pageNo")
        // the query is only sent when it has non-blank content
        if (query.trim().isNotEmpty()) {
            // The untrimmed query is stored, so surrounding spaces reach the server: a query of "
            // pump " passes the check and is sent with its spaces.
            limitAndOffset[queryParam] = query
        }
        // This is the same endpoint choice as in getAlerts: only the DISMISSED code selects the
        // dismiss endpoint, and every other state uses the active one.
        val url =
            if (alertState.code == AlertState.DISMISSED.code) alertApiEndpoints.alertDismissEndPoint else alertApiEndpoints.alertActiveEndPoint
        // Uses the same threading and error path as getAlerts, except that errors go through
        // ErrorToSearchResult.
        return alertsApi.getAlerts(
            url, userProvider.companyName, token
            , limitAndOffset
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { mapAlerts(it) }
            .onErrorResumeNext(
                ErrorToSearchResult
            )
    }


    /**
     * Converts the server list into Alerts with one model per response element, keeping the list
     * order.
     */
    private fun mapAlerts(t: AlertResponseList): Alerts {
        // Every branch force-unwraps alertType and alertStatus along with their code and value.
        // One element missing any of them throws a NullPointerException that fails the whole page
        // instead of skipping that alert.
        val alerts: List<Alert> = t.response
            .map {
                // As a when expression with no else branch, it must cover every response subtype,
                // so a new subtype needs its own branch here. The branches differ in the fields
                // they read. ServiceAlert reads details without unwrapping, and keeps criticalCode
                // null when it is absent but requires its code and value when present. WorkerAlert
                // requires workerName and certificateName. ReplacementAssetAlert sets no asset
                // name, and QuantityItemStockAlert has no location or worker. The loaned, gateway
                // and stock responses expose their details through getter methods.
                when (it) {
                    is ServiceAlertResponse -> ServiceAlert(
                        assetId = it.details.assetId,
                        manufacturer = it.details.manufacturer,
                        model = it.details.model,
                        assetName = it.details.assetName,
                        serviceDate = it.details.serviceDate.parseDate(),
                        currentLocation = it.details.currentLocation,
                        responsibleWorker = it.details.responsibleWorker,
                        isCritical = it.isCritical,
                        criticalCode = it.criticalCode?.let { critical ->
                            CriticalCode(
                                critical.code!!,
                                critical.value!!
                            )
                        },
                        id = it.id,
                        alertType = AlertType(it.alertType!!.getCode()!!, it.alertType!!.getValue()!!),
                        alertStatus = AlertStatus(it.alertStatus!!.code!!, it.alertStatus!!.value!!)
                    )
                    is WorkerAlertResponse -> WorkerAlert(
                        workerName = it.details!!.workerName!!,
                        workerId = it.details!!.workerId,
                        certificateName = it.details!!.certificateName!!,
                        certificateExpiryDate = it.details!!.certificateExpiryDate.parseDate(),
                        id = it.id,
                        alertType = AlertType(it.alertType!!.getCode()!!, it.alertType!!.getValue()!!),
                        alertStatus = AlertStatus(it.alertStatus!!.code!!, it.alertStatus!!.value!!)
                    )
                    is TransferAlertResponse -> TransferAlert(
                        assetId = it.details!!.assetId,
                        manufacturer = it.details!!.manufacturer,
                        model = it.details!!.model,
                        assetName = it.details!!.assetName,
                        currentLocation = it.details!!.currentLocation,
                        responsibleWorker = it.details!!.responsibleWorker,
                        transferReturnDate = it.details!!.transferReturnDate.parseDate(),
                        id = it.id,
                        alertType = AlertType(it.alertType!!.getCode()!!, it.alertType!!.getValue()!!),
                        alertStatus = AlertStatus(it.alertStatus!!.code!!, it.alertStatus!!.value!!)
                    )
                    is OwnershipFleetAlertResponse -> OwnershipFleetAlert(
                        assetId = it.details!!.assetId,
                        manufacturer = it.details!!.manufacturerName,
                        model = it.details!!.model,
                        assetName = it.details!!.assetName,
                        currentLocation = it.details!!.currentLocationName,
                        responsibleWorker = it.details!!.responsibleWorkerName,
                        fleetExchangeDate = it.details!!.fleetExchangeDate.parseDate(),
                        id = it.id,
                        alertType = AlertType(it.alertType!!.getCode()!!, it.alertType!!.getValue()!!),
                        alertStatus = AlertStatus(it.alertStatus!!.code!!, it.alertStatus!!.value!!)
                    )
                    is OwnershipRentalAlertResponse -> OwnershipRentalAlert(
                        assetId = it.details!!.assetId,
                        manufacturer = it.details!!.manufacturerName,
                        model = it.details!!.model,
                        assetName = it.details!!.assetName,
                        currentLocation = it.details!!.currentLocationName,
                        responsibleWorker = it.details!!.responsibleWorkerName,
                        rentalReturnDate = it.details!!.rentalReturnDate.parseDate(),
                        id = it.id,
                        alertType = AlertType(it.alertType!!.getCode()!!, it.alertType!!.getValue()!!),
                        alertStatus = AlertStatus(it.alertStatus!!.code!!, it.alertStatus!!.value!!)
                    )
                    is OwnershipLoanedAlertResponse -> OwnershipLoanedAlert(
                        assetId = it.details!!.getAssetId(),
                        manufacturer = it.details!!.getManufacturerName(),
                        model = it.details!!.getModel(),
                        assetName = it.details!!.getAssetName(),
                        currentLocation = it.details!!.getCurrentLocationName(),
                        responsibleWorker = it.details!!.getResponsibleWorkerName(),
                        loanReturnDate = it.details!!.getLoanReturnDate().parseDate(),
                        id = it.id,
                        alertType = AlertType(it.alertType!!.getCode()!!, it.alertType!!.getValue()!!),
                        alertStatus = AlertStatus(it.alertStatus!!.code!!, it.alertStatus!!.value!!)
                    )
                    is OwnershipWarrantyAlertResponse -> OwnershipWarrantyAlert(
                        assetId = it.details!!.assetId,
                        manufacturer = it.details!!.manufacturerName,
                        model = it.details!!.model,
                        assetName = it.details!!.assetName,
                        currentLocation = it.details!!.currentLocationName,
                        responsibleWorker = it.details!!.responsibleWorkerName,
                        warrantyExpirationDate = it.details!!.warrantyExpiryDate.parseDate(),
                        id = it.id,
                        alertType = AlertType(it.alertType!!.getCode()!!, it.alertType!!.getValue()!!),
                        alertStatus = AlertStatus(it.alertStatus!!.code!!, it.alertStatus!!.value!!)
                    )
                    is ReplacementAssetAlertResponse -> ReplacementAssetAlert(
                        assetId = it.details!!.assetId,
                        manufacturer = it.details!!.manufacturer,
                        model = it.details!!.model,
                        currentLocation = it.details!!.currentLocation,
                        responsibleWorker = it.details!!.responsibleWorker,
                        replacementDate = it.details!!.replacementDate.parseDate(),
                        id = it.id,
                        alertType = AlertType(it.alertType!!.getCode()!!, it.alertType!!.getValue()!!),
                        alertStatus = AlertStatus(it.alertStatus!!.code!!, it.alertStatus!!.value!!)
                    )
                    is GatewayAlertResponse -> GatewayOfflineAlert(
                        assetId = it.details!!.getAssetId(),
                        manufacturer = it.details!!.getManufacturer(),
                        model = it.details!!.getModel(),
                        assetName = it.details!!.getAssetName(),
                        currentLocation = it.details!!.getCurrentLocation(),
                        responsibleWorker = it.details!!.getResponsibleWorker(),
                        gatewayOfflineDate = it.details!!.getGatewayOfflineDate().parseDate(),
                        id = it.id,
                        alertType = AlertType(it.alertType!!.getCode()!!, it.alertType!!.getValue()!!),
                        alertStatus = AlertStatus(it.alertStatus!!.code!!, it.alertStatus!!.value!!)
                    )
                    is UnexpectedAssetRemovalAlertResponse -> UnexpectedAssetRemovalAlert(
                        assetId = it.details!!.assetId,
                        manufacturer = it.details!!.manufacturerName,
                        model = it.details!!.model,
                        assetName = it.details!!.assetName,
                        currentLocation = it.details!!.currentLocationName,
                        responsibleWorker = it.details!!.responsibleWorkerName,
                        unexpectedRemovalDate = it.details!!.unexpectedRemovalDate.parseDate(),
                        id = it.id,
                        alertType = AlertType(it.alertType!!.getCode()!!, it.alertType!!.getValue()!!),
                        alertStatus = AlertStatus(it.alertStatus!!.code!!, it.alertStatus!!.value!!)
                    )
                    is QuantityItemStockAlertResponse -> QuantityItemStockAlert(
                        quantityItemId = it.details!!.getQuantityItemId(),
                        quantityItemName = it.details!!.getQuantityItemName(),
                        manufacturer = it.details!!.getManufacturerName(),
                        model = it.details!!.getModel(),
                        stockAlertDate = it.details!!.getStockAlertDate().parseDate(),
                        id = it.id,
                        alertType = AlertType(it.alertType!!.getCode()!!, it.alertType!!.getValue()!!),
                        alertStatus = AlertStatus(it.alertStatus!!.code!!, it.alertStatus!!.value!!)
                    )
                }
            }
        // totalRecords is taken from the response as is, not computed from the size of the mapped
        // list.
        return Alerts(
            alerts
        ,
            t.totalRecords
        )
    }

    /**
     * Every branch uses this for its date strings: null stays null, and any other string is handed
     * to toDate with the pattern yyyy-MM-dd.
     */
    private fun String?.parseDate(): Date? {
        return this?.let { this.toDate("yyyy-MM-dd") }
    }
}
