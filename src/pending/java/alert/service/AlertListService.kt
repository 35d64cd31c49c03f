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
import com.app.shared.alert.model.domain.ReplacementAssetAlert
import app.alert.model.ServiceAlert
import com.app.shared.alert.model.domain.TransferAlert as TransferAlertModel
import app.alert.model.UnexpectedAssetRemovalAlert
import app.alert.model.WorkerAlert
import app.alert.datamodel2.AlertResponseList
import app.alert.datamodel2.GatewayAlert
import app.alert.datamodel2.OwnershipFleetAlertResponse
import app.alert.datamodel2.OwnershipLoanedAlertResponse
import app.alert.datamodel2.OwnershipRentalAlertResponse
import app.alert.datamodel2.OwnershipWarrantyAlertResponse
import app.alert.datamodel2.QuantityItemStockAlertResponse
import com.app.shared.alert.model.service.datamodel.ReplacementAssetAlertResponse
import app.alert.datamodel2.ServiceAlertResponse
import app.alert.model.TransferAlert
import app.alert.datamodel2.UnexpectedAssetRemovalAlertResponse
import app.alert.datamodel2.WorkerAlertResponse
import app.alert.state.AlertState
import h.b.c.a0.provider.UserProviderApi
import com.app.util.date.Utils
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date

/**
 * Fetches paged alerts for the current user's company name from the active or dismissed endpoint,
 * and maps each response item to its domain alert type.
 */
class AlertListService(
    private val userProvider: UserProviderApi,
    private val alertApiEndpoints: AlertApiEndpoints,
    private val alertsApi: AlertsApi
) :
    AlertListApi {

    /**
     * Query-parameter keys shared by getAlerts and searchAlerts, so both requests are built the
     * same way.
     */
    private val limitParam = "limit"
    private val offsetParam = "offset"
    private val queryParam = "q"

    /**
     * pageNo goes out unchanged as the offset value and pageSize as the limit. No conversion
     * happens here, so callers must pass what the endpoint expects for each. A null token is
     * passed straight to AlertsApi.
     */
    override fun getAlerts(
        pageNo: Int,
        pageSize: Int,
        token: List<String>?,
        alertState: AlertState
    ): Flowable<Alerts> {
        // A new map is built per call, so parameters never leak between requests. Limit and offset
        // are always sent.
        val limitAndOffset = HashMap<String, String>()
        limitAndOffset.put(limitParam, "$pageSize")
        limitAndOffset.put(offsetParam, "$pageNo")
        // dismissed alerts are served by their own endpoint
        val url =
            if (alertState.code == AlertState.DISMISSED.code) alertApiEndpoints.alertDismissEndPoint else alertApiEndpoints.alertActiveEndPoint
        // The request runs on the io scheduler. Because map comes after observeOn, mapAlerts
        // (including date parsing) and all emissions run on the Android main thread.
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
     * Parameter order differs from getAlerts: pageSize comes before pageNo. Named arguments avoid
     * swapping them silently.
     */
    override fun searchAlerts(
        query: String,
        token: List<String>?,
        pageSize: Int,
        pageNo: Int,
        alertState: AlertState
    ): Flowable<Alerts> {
        // Same limit and offset handling as getAlerts, with pageNo sent as the offset value.
        val limitAndOffset = HashMap<String, String>()
        limitAndOffset.put(limitParam, "$pageSize")
        limitAndOffset.put(offsetParam, "$pageNo")
        // the query is only sent when it has non-blank content
        if (query.trim().isNotEmpty()) {
            // The untrimmed query is sent, so surrounding spaces reach the server. A blank or
            // whitespace-only query drops the q parameter, making this the same request as
            // getAlerts.
            limitAndOffset[queryParam] = query
        }
        // Same endpoint choice as getAlerts. States are compared by code, so any state whose code
        // equals DISMISSED's uses the dismissed endpoint.
        val url =
            if (alertState.code == AlertState.DISMISSED.code) alertApiEndpoints.alertDismissEndPoint else alertApiEndpoints.alertActiveEndPoint
        // Same threading as getAlerts. Errors pass through ErrorToSearchResult instead of
        // ErrorToAlertsResult.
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
     * Converts the whole page in one pass. Response order is kept, and each item becomes exactly
     * one domain alert.
     */
    private fun mapAlerts(t: AlertResponseList): Alerts {
        val alerts: List<Alert> = t.response
            .map {
                // TransferAlert here is the shared service datamodel type. The domain type is
                // imported as TransferAlertModel to avoid the name clash. Every branch copies
                // alertId and rebuilds AlertType and AlertStatus from their code and name. Date
                // strings go through parseDate, so a missing date becomes null instead of an
                // error. A new response subtype needs its own branch here.
                when (it) {
                    is ServiceAlertResponse -> ServiceAlert(
                        uniqueAssetId = it.details.uniqueAssetId,
                        serviceType = it.details.serviceType,
                        inventoryCode = it.details.inventoryCode,
                        packageNo = it.details.packageNo,
                        lastServiceDate = it.details.lastServiceDate.parseDate(),
                        serviceRecordType = it.details.serviceRecordType,
                        lastUsedBy = it.details.lastUsedBy,
                        isCritical = it.isCritical,
                        criticalCode = it.criticalCode?.let { critical ->
                            CriticalCode(
                                critical.code,
                                critical.name
                            )
                        },
                        alertId = it.alertId,
                        alertType = AlertType(it.alertType.code, it.alertType.name),
                        alertStatus = AlertStatus(it.alertStatus.code, it.alertStatus.name)
                    )
                    is WorkerAlertResponse -> WorkerAlert(
                        workerName = it.details.workerName,
                        serviceProviderId = it.details.serviceProviderId,
                        packageNo = it.details.packageNo,
                        lastLoginDate = it.details.lastLoginDate.parseDate(),
                        alertId = it.alertId,
                        alertType = AlertType(it.alertType.code, it.alertType.name),
                        alertStatus = AlertStatus(it.alertStatus.code, it.alertStatus.name)
                    )
                    is TransferAlert -> TransferAlertModel(
                        assetTransferId = it.details.assetTransferId,
                        serialNo = it.details.serialNo,
                        assetTransferHistory = it.details.assetTransferHistory,
                        assetTransferReceiptId = it.details.assetTransferReceiptId,
                        contractId = it.details.contractId,
                        assetTransferCreatedBy = it.details.assetTransferCreatedBy,
                        assetTransferCreatedDate = it.details.assetTransferCreatedDate.parseDate(),
                        alertId = it.alertId,
                        alertType = AlertType(it.alertType.code, it.alertType.name),
                        alertStatus = AlertStatus(it.alertStatus.code, it.alertStatus.name)
                    )
                    is OwnershipFleetAlertResponse -> OwnershipFleetAlert(
                        fleetInformationId = it.details.fleetInformationId,
                        fleetName = it.details.fleetName,
                        fleetId = it.details.fleetId,
                        fleetPackageId = it.details.fleetPackageId,
                        contractId = it.details.contractId,
                        fleetCreatedBy = it.details.fleetCreatedBy,
                        fleetCreatedDate = it.details.fleetCreatedDate.parseDate(),
                        alertId = it.alertId,
                        alertType = AlertType(it.alertType.code, it.alertType.name),
                        alertStatus = AlertStatus(it.alertStatus.code, it.alertStatus.name)
                    )
                    is OwnershipRentalAlertResponse -> OwnershipRentalAlert(
                        uniqueAssetId = it.details.uniqueAssetId,
                        inventoryCode = it.details.inventoryCode,
                        rentalId = it.details.rentalId,
                        packageNo = it.details.packageNo,
                        contractId = it.details.contractId,
                        rentalCreatedBy = it.details.rentalCreatedBy,
                        rentalCreatedDate = it.details.rentalCreatedDate.parseDate(),
                        alertId = it.alertId,
                        alertType = AlertType(it.alertType.code, it.alertType.name),
                        alertStatus = AlertStatus(it.alertStatus.code, it.alertStatus.name)
                    )
                    is OwnershipLoanedAlertResponse -> OwnershipLoanedAlert(
                        loanHistoryId = it.details.loanHistoryId,
                        inventoryCode = it.details.inventoryCode,
                        loanReceiptId = it.details.loanReceiptId,
                        packageNo = it.details.packageNo,
                        contractId = it.details.contractId,
                        loanCreatedBy = it.details.loanCreatedBy,
                        loanCreatedDate = it.details.loanCreatedDate.parseDate(),
                        alertId = it.alertId,
                        alertType = AlertType(it.alertType.code, it.alertType.name),
                        alertStatus = AlertStatus(it.alertStatus.code, it.alertStatus.name)
                    )
                    is OwnershipWarrantyAlertResponse -> OwnershipWarrantyAlert(
                        uniqueAssetId = it.details.uniqueAssetId,
                        inventoryCode = it.details.inventoryCode,
                        packageNo = it.details.packageNo,
                        warrantyId = it.details.warrantyId,
                        contractholderName = it.details.contractholderName,
                        adminName = it.details.adminName,
                        warrantyExpireDate = it.details.warrantyExpireDate.parseDate(),
                        alertId = it.alertId,
                        alertType = AlertType(it.alertType.code, it.alertType.name),
                        alertStatus = AlertStatus(it.alertStatus.code, it.alertStatus.name)
                    )
                    is ReplacementAssetAlertResponse -> ReplacementAssetAlert(
                        uniqueAssetId = it.details.uniqueAssetId,
                        contractId = it.details.contractId,
                        inventoryCode = it.details.inventoryCode,
                        packageNo = it.details.packageNo,
                        replacementCreatedBy = it.details.replacementCreatedBy,
                        replacementCreatedDate = it.details.replacementCreatedDate.parseDate(),
                        alertId = it.alertId,
                        alertType = AlertType(it.alertType.code, it.alertType.name),
                        alertStatus = AlertStatus(it.alertStatus.code, it.alertStatus.name)
                    )
                    is GatewayAlert -> GatewayOfflineAlert(
                        gatewayId = it.details.gatewayId,
                        gatewayName = it.details.gatewayName,
                        gatewayImei = it.details.gatewayImei,
                        contractId = it.details.contractId,
                        packageNo = it.details.packageNo,
                        adminName = it.details.adminName,
                        lastSyncDate = it.details.lastSyncDate.parseDate(),
                        alertId = it.alertId,
                        alertType = AlertType(it.alertType.code, it.alertType.name),
                        alertStatus = AlertStatus(it.alertStatus.code, it.alertStatus.name)
                    )
                    is UnexpectedAssetRemovalAlertResponse -> UnexpectedAssetRemovalAlert(
                        removalHistoryId = it.details.removalHistoryId,
                        inventoryCode = it.details.inventoryCode,
                        gatewayId = it.details.gatewayId,
                        packageNo = it.details.packageNo,
                        contractId = it.details.contractId,
                        gatewayName = it.details.gatewayName,
                        scanDate = it.details.scanDate.parseDate(),
                        alertId = it.alertId,
                        alertType = AlertType(it.alertType.code, it.alertType.name),
                        alertStatus = AlertStatus(it.alertStatus.code, it.alertStatus.name)
                    )
                    is QuantityItemStockAlertResponse -> QuantityItemStockAlert(
                        contractId = it.details.contractId,
                        numberOfAssets = it.details.numberOfAssets,
                        otp = it.details.otp,
                        packageNo = it.details.packageNo,
                        expireDate = it.details.expireDate.parseDate(),
                        alertId = it.alertId,
                        alertType = AlertType(it.alertType.code, it.alertType.name),
                        alertStatus = AlertStatus(it.alertStatus.code, it.alertStatus.name)
                    )
                }
            }
        // totalCount is taken from the response, not counted from this page's list.
        return Alerts(
            alerts
        ,
            t.totalCount
        )
    }

    /**
     * A null string gives a null Date without calling Utils.parse. Any other value is parsed with
     * the year-month-day pattern "yyyy-MM-dd".
     */
    private fun String?.parseDate(): Date? {
        return this?.let { Utils.parse(this, "yyyy-MM-dd") }
    }
}
