/*
 * Fetches one page of alert detail for the user's company from the alerts API and turns the
 * polymorphic response into the matching domain AlertDetail subtype, so that callers paging
 * through alerts receive app models rather than raw responses. loadPage picks the active or
 * dismissed detail endpoint from the alert state, subscribes to the request on the io scheduler
 * and delivers results on the Android main thread. A single when expression copies each response
 * subtype field by field into its model, wrapping the shared alert type, status and group pairs
 * and passing every date through parseIsoDate. Every failure goes into one error handler, whether
 * it comes from the request or from a required field found null during mapping. That handler turns
 * API errors into alert exceptions before emitting them again.
 */
package alert.service

import app.extensions.isAppInternalException
import app.alert.endpoints.AlertApiEndpoints
import app.alert.domain.ModelConverters.parseIsoDate
import app.alert.model.AlertDetail
import app.alert.model.AlertGroup
import app.alert.model.AlertServiceType
import app.alert.model.AlertStatus
import app.alert.model.AlertType
import app.alert.model.CriticalCode
import app.alert.model.GatewayOfflineAlertDetail
import app.alert.model.OwnershipFleetAlertDetail
import app.alert.model.OwnershipLoanedAlertDetail
import app.alert.model.OwnershipRentalAlertDetail
import app.alert.model.OwnershipWarrantyAlertDetail
import app.alert.model.QuantityItemStockAlertDetail
import app.alert.model.ReplacementAssetAlertDetail
import app.alert.model.ScanCodeType
import app.alert.model.ServiceAlertDetail
import app.alert.model.TransferAlertDetail
import app.alert.model.UnexpectedAssetRemovalAlertDetail
import app.alert.model.WorkerAlertDetail
import app.alert.exception.GenericAlertException
import app.alert.exception.NoAlertFoundException
import app.alert.datamodel2.GatewayOfflineAlertDetailResponse
import app.alert.datamodel2.OwnershipFleetAlertDetailResponse
import app.alert.datamodel2.OwnershipLoanedAlertDetailResponse
import app.alert.datamodel2.OwnershipRentalAlertDetailResponse
import app.alert.datamodel2.OwnershipWarrantyAlertDetailResponse
import app.alert.datamodel2.QuantityItemStockAlertDetailResponse
import app.alert.datamodel2.ReplacementBrandAssetAlertDetailResponse as ReplacementAssetAlertDetailResponse
import app.alert.datamodel2.ServiceAlertDetailResponse
import app.alert.datamodel2.TransferAlertDetailResponse
import app.alert.datamodel2.UnexpectedAssetRemovalAlertDetailResponse
import app.alert.datamodel2.WorkerAlertDetailResponse
import app.alert.state.AlertState
import h.b.c.a0.provider.UserProviderApi
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Implements AlertPager by loading alert details one page at a time. The caller supplies the page
 * number on each call, and the service keeps no cursor of its own. The three collaborators
 * declared var can be reassigned after construction, and loadPage reads them when it runs, so a
 * replacement applies to later loads. alertsApi is fixed for the life of the instance.
 */
class AlertDetailService constructor(
    var alertErrorHandling: AlertErrorHandling,
    var userProvider: UserProviderApi,
    var alertApiEndpoints: AlertApiEndpoints,
    val alertsApi: AlertsApi,
) : AlertPager {

    /**
     * The first mapped API error's code is matched against this value as a substring, so any code
     * containing these characters counts as "no alert found", even with other characters around
     * them. The same value is then passed as the code of the NoAlertFoundException, so callers get
     * it back unchanged.
     */
    val notFoundErrorCode = "9035"

    /**
     * Returns a Single that emits exactly one AlertDetail for the requested page or fails. Nothing
     * runs until the Single is subscribed. The endpoint test compares codes and matches only
     * DISMISSED, so every other state falls through to the active endpoint, including any state
     * added later.
     */
    override fun loadPage(page: Int, alertState: AlertState): Single<AlertDetail> {
        // The page number is appended directly to the chosen base path with no separator. For page
        // 3 in the dismissed state, the path is dismissAlertDetailEndPoint followed by "3", so any
        // slash or query key must already end the configured endpoint string. The company name
        // from the user provider is sent as the component id. subscribeOn places the subscription
        // to the request on the io scheduler. Because observeOn comes before flatMap, the model
        // mapping and the error handler below run on the Android main thread, as does delivery to
        // the subscriber.
        return alertsApi.getAlertDetail(
            endPoint = if (alertState.code == AlertState.DISMISSED.code)
                "${alertApiEndpoints.dismissAlertDetailEndPoint}$page"
            else
                "${alertApiEndpoints.activeAlertDetailEndPoint}$page",
            componentId = userProvider.companyName
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { alertDetailResponse ->
                val alertDetail: AlertDetail = when (alertDetailResponse) {
                    is ServiceAlertDetailResponse -> ServiceAlertDetail(
                        assetDescription = alertDetailResponse.getAssetDescription(),
                        assetId = alertDetailResponse.getAssetId(),
                        assetName = alertDetailResponse.getAssetName(),
                        currentLocation = alertDetailResponse.getCurrentLocation(),
                        inventoryNumber = alertDetailResponse.getInventoryNumber(),
                        inventoryWorker = alertDetailResponse.getInventoryWorker()!!,
                        lastServiceCompletedDate = parseIsoDate(alertDetailResponse.getLastServiceCompletedDate()),
                        lastServiceCost = alertDetailResponse.getLastServiceCost(),
                        lastServiceCurrency = alertDetailResponse.getLastServiceCurrency(),
                        lastServiceVendorName = alertDetailResponse.getLastServiceVendorName(),
                        lastServiceWorkerName = alertDetailResponse.getLastServiceWorkerName(),
                        manufacturer = alertDetailResponse.getManufacturer(),
                        model = alertDetailResponse.getModel(),
                        responsibleWorker = alertDetailResponse.getResponsibleWorker(),
                        scanCode = alertDetailResponse.getScanCode(),
                        serviceDate = parseIsoDate(alertDetailResponse.getServiceDate()),
                        serviceType = AlertServiceType(
                            alertDetailResponse.getServiceType()!!.code!!,
                            alertDetailResponse.getServiceType()!!.value!!
                        ),
                        serviceId = alertDetailResponse.getServiceId(),
                        scanCodeType = alertDetailResponse.getScanCodeType()?.let {
                            // In the service branch, the scan code type is optional as a whole: a
                            // null object leaves scanCodeType null. Once the object is present,
                            // though, both its code and its value must be non-null, or the !!
                            // throws and the Single fails. Every branch below handles its scan
                            // code type the same way. This branch also forces inventoryWorker and
                            // both parts of serviceType, so a service alert lacking an inventory
                            // worker or a service type fails instead of producing a model. Both
                            // lastServiceCompletedDate and serviceDate are parsed.
                            ScanCodeType(
                                it.code!!,
                                it.value!!
                            )
                        },
                        isCritical = alertDetailResponse.isCritical(),
                        criticalCode = alertDetailResponse.getCriticalCode()?.let {
                            // The critical code follows the same all-or-nothing rule as the scan
                            // code type. isCritical is copied from the response separately, and
                            // nothing here checks that it matches whether a critical code is
                            // present. The two values reach the model independently.
                            CriticalCode(
                                it.code!!,
                                it.value!!
                            )
                        },
                        id = alertDetailResponse.id,
                        alertType = AlertType(
                            alertDetailResponse.alertType!!.getCode()!!,
                            alertDetailResponse.alertType!!.getValue()!!
                        ),
                        alertStatus = AlertStatus(
                            alertDetailResponse.alertStatus!!.code!!,
                            alertDetailResponse.alertStatus!!.value!!
                        ),
                        group = AlertGroup(
                            alertDetailResponse.group!!.code!!,
                            alertDetailResponse.group!!.value!!
                        ),
                        alertGeneratedDate = parseIsoDate(alertDetailResponse.alertGeneratedDate),
                        numOfDays = alertDetailResponse.numOfDays,
                        alertName = alertDetailResponse.alertName,
                        dismissedBy = alertDetailResponse.dismissedBy
                    )
                    is WorkerAlertDetailResponse -> WorkerAlertDetail(
                        certificateDescription = alertDetailResponse.certificateDescription,
                        certificateExpiryDate = parseIsoDate(alertDetailResponse.certificateExpiryDate),
                        certificateName = alertDetailResponse.certificateName,
                        workerBadgeId = alertDetailResponse.workerBadgeId,
                        workerDesignation = alertDetailResponse.workerDesignation,
                        workerId = alertDetailResponse.workerId,
                        workerName = alertDetailResponse.workerName!!,
                        id = alertDetailResponse.id,
                        alertType = AlertType(
                            alertDetailResponse.alertType!!.getCode()!!,
                            alertDetailResponse.alertType!!.getValue()!!
                        ),
                        alertStatus = AlertStatus(
                            alertDetailResponse.alertStatus!!.code!!,
                            alertDetailResponse.alertStatus!!.value!!
                        ),
                        group = AlertGroup(
                            alertDetailResponse.group!!.code!!,
                            alertDetailResponse.group!!.value!!
                        ),
                        alertGeneratedDate = parseIsoDate(alertDetailResponse.alertGeneratedDate),
                        numOfDays = alertDetailResponse.numOfDays,
                        alertName = alertDetailResponse.alertName,
                        dismissedBy = alertDetailResponse.dismissedBy
                    )
                    is TransferAlertDetailResponse -> TransferAlertDetail(
                        assetDescription = alertDetailResponse.getAssetDescription(),
                        assetId = alertDetailResponse.getAssetId(),
                        assetName = alertDetailResponse.getAssetName(),
                        currentLocation = alertDetailResponse.getCurrentLocation(),
                        defaultLocation = alertDetailResponse.getDefaultLocation(),
                        inventoryNumber = alertDetailResponse.getInventoryNumber(),
                        inventoryWorker = alertDetailResponse.getInventoryWorker(),
                        manufacturer = alertDetailResponse.getManufacturer(),
                        model = alertDetailResponse.getModel(),
                        responsibleWorker = alertDetailResponse.getResponsibleWorker(),
                        scanCode = alertDetailResponse.getScanCode(),
                        transferReturnDate = parseIsoDate(alertDetailResponse.getTransferReturnDate()),
                        currentLocationId = alertDetailResponse.getCurrentLocationId(),
                        defaultLocationId = alertDetailResponse.getDefaultLocationId(),
                        responsibleEmployeeId = alertDetailResponse.getResponsibleEmployeeId(),
                        scanCodeType = alertDetailResponse.getScanCodeType()?.let {
                            // In the transfer branch, inventoryWorker is passed through without
                            // the non-null check the service branch applies. The branch also
                            // carries the current location, default location and responsible
                            // employee ids alongside the names. transferReturnDate is its
                            // branch-specific date and goes through parseIsoDate like the shared
                            // alertGeneratedDate.
                            ScanCodeType(
                                it.code!!,
                                it.value!!
                            )
                        },
                        id = alertDetailResponse.id,
                        alertType = AlertType(
                            alertDetailResponse.alertType!!.getCode()!!,
                            alertDetailResponse.alertType!!.getValue()!!
                        ),
                        alertStatus = AlertStatus(
                            alertDetailResponse.alertStatus!!.code!!,
                            alertDetailResponse.alertStatus!!.value!!
                        ),
                        group = AlertGroup(
                            alertDetailResponse.group!!.code!!,
                            alertDetailResponse.group!!.value!!
                        ),
                        alertGeneratedDate = parseIsoDate(alertDetailResponse.alertGeneratedDate),
                        numOfDays = alertDetailResponse.numOfDays,
                        alertName = alertDetailResponse.alertName,
                        dismissedBy = alertDetailResponse.dismissedBy
                    )
                    is OwnershipFleetAlertDetailResponse -> OwnershipFleetAlertDetail(
                        assetName = alertDetailResponse.assetName,
                        assetId = alertDetailResponse.assetId,
                        currentLocation = alertDetailResponse.currentLocation,
                        inventoryNumber = alertDetailResponse.inventoryNumber,
                        inventoryWorker = alertDetailResponse.inventoryWorker,
                        manufacturer = alertDetailResponse.manufacturer,
                        model = alertDetailResponse.model,
                        responsibleWorker = alertDetailResponse.responsibleWorker,
                        scanCode = alertDetailResponse.scanCode,
                        scanCodeType = alertDetailResponse.scanCodeType?.let {
                            // The fleet ownership branch reads its fields as properties rather
                            // than through getter methods, and fleetExchangeDate is its
                            // branch-specific date. The model id comes from the response's id, as
                            // in most branches; the rental and quantity item stock branches take
                            // it from other fields.
                            ScanCodeType(
                                it.code!!,
                                it.value!!
                            )
                        },
                        fleetExchangeDate = parseIsoDate(alertDetailResponse.fleetExchangeDate),
                        id = alertDetailResponse.id,
                        alertType = AlertType(
                            alertDetailResponse.alertType!!.getCode()!!,
                            alertDetailResponse.alertType!!.getValue()!!
                        ),
                        alertStatus = AlertStatus(
                            alertDetailResponse.alertStatus!!.code!!,
                            alertDetailResponse.alertStatus!!.value!!
                        ),
                        group = AlertGroup(
                            alertDetailResponse.group!!.code!!,
                            alertDetailResponse.group!!.value!!
                        ),
                        alertGeneratedDate = parseIsoDate(alertDetailResponse.alertGeneratedDate),
                        numOfDays = alertDetailResponse.numOfDays,
                        alertName = alertDetailResponse.alertName,
                        dismissedBy = alertDetailResponse.dismissedBy
                    )
                    is OwnershipRentalAlertDetailResponse -> OwnershipRentalAlertDetail(
                        assetName = alertDetailResponse.assetName,
                        assetId = alertDetailResponse.assetId,
                        currentLocation = alertDetailResponse.currentLocation,
                        inventoryNumber = alertDetailResponse.inventoryNumber,
                        inventoryWorker = alertDetailResponse.inventoryWorker,
                        manufacturer = alertDetailResponse.manufacturer,
                        model = alertDetailResponse.model,
                        responsibleWorker = alertDetailResponse.responsibleWorker,
                        scanCode = alertDetailResponse.scanCode,
                        scanCodeType = alertDetailResponse.scanCodeType?.let {
                            // In the rental ownership branch, the model id comes from alertId on
                            // the response, not from id as in the other ownership branches.
                            // Anything that matches these models by id depends on that field being
                            // filled. rentalReturnDate is the parsed branch date.
                            ScanCodeType(
                                it.code!!,
                                it.value!!
                            )
                        },
                        rentalReturnDate = parseIsoDate(alertDetailResponse.rentalReturnDate),
                        id = alertDetailResponse.alertId,
                        alertType = AlertType(
                            alertDetailResponse.alertType!!.getCode()!!,
                            alertDetailResponse.alertType!!.getValue()!!
                        ),
                        alertStatus = AlertStatus(
                            alertDetailResponse.alertStatus!!.code!!,
                            alertDetailResponse.alertStatus!!.value!!
                        ),
                        group = AlertGroup(
                            alertDetailResponse.group!!.code!!,
                            alertDetailResponse.group!!.value!!
                        ),
                        alertGeneratedDate = parseIsoDate(alertDetailResponse.alertGeneratedDate),
                        numOfDays = alertDetailResponse.numOfDays,
                        alertName = alertDetailResponse.alertName,
                        dismissedBy = alertDetailResponse.dismissedBy
                    )
                    is OwnershipLoanedAlertDetailResponse -> OwnershipLoanedAlertDetail(
                        assetName = alertDetailResponse.getAssetName(),
                        assetId = alertDetailResponse.getAssetId(),
                        currentLocation = alertDetailResponse.getCurrentLocation(),
                        inventoryNumber = alertDetailResponse.getInventoryNumber(),
                        inventoryWorker = alertDetailResponse.getInventoryWorker(),
                        manufacturer = alertDetailResponse.getManufacturer(),
                        model = alertDetailResponse.getModel(),
                        responsibleWorker = alertDetailResponse.getResponsibleWorker(),
                        scanCode = alertDetailResponse.getScanCode(),
                        scanCodeType = alertDetailResponse.getScanCodeType()?.let {
                            // The loaned ownership branch reads the same asset fields as the fleet
                            // and rental branches, but through getter methods. loanEndDate is
                            // parsed as its branch date, and the id again comes from id.
                            ScanCodeType(
                                it.code!!,
                                it.value!!
                            )
                        },
                        loanEndDate = parseIsoDate(alertDetailResponse.getLoanEndDate()),
                        id = alertDetailResponse.id,
                        alertType = AlertType(
                            alertDetailResponse.alertType!!.getCode()!!,
                            alertDetailResponse.alertType!!.getValue()!!
                        ),
                        alertStatus = AlertStatus(
                            alertDetailResponse.alertStatus!!.code!!,
                            alertDetailResponse.alertStatus!!.value!!
                        ),
                        group = AlertGroup(
                            alertDetailResponse.group!!.code!!,
                            alertDetailResponse.group!!.value!!
                        ),
                        alertGeneratedDate = parseIsoDate(alertDetailResponse.alertGeneratedDate),
                        numOfDays = alertDetailResponse.numOfDays,
                        alertName = alertDetailResponse.alertName,
                        dismissedBy = alertDetailResponse.dismissedBy
                    )
                    is OwnershipWarrantyAlertDetailResponse -> OwnershipWarrantyAlertDetail(
                        assetName = alertDetailResponse.assetName,
                        assetId = alertDetailResponse.assetId,
                        currentLocation = alertDetailResponse.currentLocation,
                        inventoryNumber = alertDetailResponse.inventoryNumber,
                        inventoryWorker = alertDetailResponse.inventoryWorker,
                        manufacturer = alertDetailResponse.manufacturer,
                        model = alertDetailResponse.model,
                        responsibleWorker = alertDetailResponse.responsibleWorker,
                        scanCode = alertDetailResponse.scanCode,
                        scanCodeType = alertDetailResponse.scanCodeType?.let {
                            // In the warranty ownership branch, warrantyExpirationDate is the
                            // parsed branch date. Apart from that date and the model class, the
                            // mapping matches the fleet branch field for field. A change to the
                            // shared asset fields therefore needs the same edit in all four
                            // ownership branches and in the asset branches that follow.
                            ScanCodeType(
                                it.code!!,
                                it.value!!
                            )
                        },
                        warrantyExpirationDate = parseIsoDate(alertDetailResponse.warrantyExpirationDate),
                        id = alertDetailResponse.id,
                        alertType = AlertType(
                            alertDetailResponse.alertType!!.getCode()!!,
                            alertDetailResponse.alertType!!.getValue()!!
                        ),
                        alertStatus = AlertStatus(
                            alertDetailResponse.alertStatus!!.code!!,
                            alertDetailResponse.alertStatus!!.value!!
                        ),
                        group = AlertGroup(
                            alertDetailResponse.group!!.code!!,
                            alertDetailResponse.group!!.value!!
                        ),
                        alertGeneratedDate = parseIsoDate(alertDetailResponse.alertGeneratedDate),
                        numOfDays = alertDetailResponse.numOfDays,
                        alertName = alertDetailResponse.alertName,
                        dismissedBy = alertDetailResponse.dismissedBy
                    )
                    is GatewayOfflineAlertDetailResponse -> GatewayOfflineAlertDetail(
                        assetName = alertDetailResponse.assetName,
                        assetId = alertDetailResponse.assetId,
                        currentLocation = alertDetailResponse.currentLocation,
                        inventoryNumber = alertDetailResponse.inventoryNumber,
                        inventoryWorker = alertDetailResponse.inventoryWorker,
                        manufacturer = alertDetailResponse.manufacturer,
                        model = alertDetailResponse.model,
                        responsibleWorker = alertDetailResponse.responsibleWorker,
                        scanCode = alertDetailResponse.scanCode,
                        scanCodeType = alertDetailResponse.scanCodeType?.let {
                            // The gateway offline branch carries the parent storage asset id and
                            // name besides gatewayOfflineDate. The name is read from
                            // parentStorageAssetName and passed to the model parameter spelled
                            // parentStorgeAssetName, so renaming either side must keep this
                            // pairing intact.
                            ScanCodeType(
                                it.code!!,
                                it.value!!
                            )
                        },
                        gatewayOfflineDate = parseIsoDate(alertDetailResponse.gatewayOfflineDate),
                        parentStorageAssetId = alertDetailResponse.parentStorageAssetId,
                        parentStorgeAssetName = alertDetailResponse.parentStorageAssetName,
                        id = alertDetailResponse.id,
                        alertType = AlertType(
                            alertDetailResponse.alertType!!.getCode()!!,
                            alertDetailResponse.alertType!!.getValue()!!
                        ),
                        alertStatus = AlertStatus(
                            alertDetailResponse.alertStatus!!.code!!,
                            alertDetailResponse.alertStatus!!.value!!
                        ),
                        group = AlertGroup(
                            alertDetailResponse.group!!.code!!,
                            alertDetailResponse.group!!.value!!
                        ),
                        alertGeneratedDate = parseIsoDate(alertDetailResponse.alertGeneratedDate),
                        numOfDays = alertDetailResponse.numOfDays,
                        alertName = alertDetailResponse.alertName,
                        dismissedBy = alertDetailResponse.dismissedBy
                    )
                    is UnexpectedAssetRemovalAlertDetailResponse -> UnexpectedAssetRemovalAlertDetail(
                        assetName = alertDetailResponse.assetName,
                        assetId = alertDetailResponse.assetId,
                        currentLocation = alertDetailResponse.currentLocation,
                        inventoryNumber = alertDetailResponse.inventoryNumber,
                        inventoryWorker = alertDetailResponse.inventoryWorker,
                        manufacturer = alertDetailResponse.manufacturer,
                        model = alertDetailResponse.model,
                        responsibleWorker = alertDetailResponse.responsibleWorker,
                        scanCode = alertDetailResponse.scanCode,
                        scanCodeType = alertDetailResponse.scanCodeType?.let {
                            // The unexpected removal branch mirrors the gateway offline branch,
                            // including the parentStorageAssetName to parentStorgeAssetName
                            // pairing. Its branch date is unexpectedRemovalDate.
                            ScanCodeType(
                                it.code!!,
                                it.value!!
                            )
                        },
                        unexpectedRemovalDate = parseIsoDate(alertDetailResponse.unexpectedRemovalDate),
                        parentStorageAssetId = alertDetailResponse.parentStorageAssetId,
                        parentStorgeAssetName = alertDetailResponse.parentStorageAssetName,
                        id = alertDetailResponse.id,
                        alertType = AlertType(
                            alertDetailResponse.alertType!!.getCode()!!,
                            alertDetailResponse.alertType!!.getValue()!!
                        ),
                        alertStatus = AlertStatus(
                            alertDetailResponse.alertStatus!!.code!!,
                            alertDetailResponse.alertStatus!!.value!!
                        ),
                        group = AlertGroup(
                            alertDetailResponse.group!!.code!!,
                            alertDetailResponse.group!!.value!!
                        ),
                        alertGeneratedDate = parseIsoDate(alertDetailResponse.alertGeneratedDate),
                        numOfDays = alertDetailResponse.numOfDays,
                        alertName = alertDetailResponse.alertName,
                        dismissedBy = alertDetailResponse.dismissedBy
                    )
                    is ReplacementAssetAlertDetailResponse -> ReplacementAssetAlertDetail(
                        assetId = alertDetailResponse.assetId,
                        assetName = alertDetailResponse.assetName,
                        currentLocation = alertDetailResponse.currentLocation,
                        inventoryNumber = alertDetailResponse.inventoryNumber,
                        inventoryWorker = alertDetailResponse.inventoryWorker,
                        manufacturer = alertDetailResponse.manufacturer,
                        model = alertDetailResponse.model,
                        responsibleWorker = alertDetailResponse.responsibleWorker,
                        scanCode = alertDetailResponse.scanCode,
                        scanCodeType = alertDetailResponse.scanCodeType?.let {
                            // The replacement branch matches the response class under its import
                            // alias ReplacementAssetAlertDetailResponse, which names
                            // ReplacementBrandAssetAlertDetailResponse. The previous and current
                            // serial numbers are both copied unchanged, next to the parsed
                            // replacementDate.
                            ScanCodeType(
                                it.code!!,
                                it.value!!
                            )
                        },
                        replacementDate = parseIsoDate(alertDetailResponse.replacementDate),
                        previousSerialNumber = alertDetailResponse.previousSerialNumber,
                        serialNumber = alertDetailResponse.serialNumber,
                        id = alertDetailResponse.id,
                        alertType = AlertType(
                            alertDetailResponse.alertType!!.getCode()!!,
                            alertDetailResponse.alertType!!.getValue()!!
                        ),
                        alertStatus = AlertStatus(
                            alertDetailResponse.alertStatus!!.code!!,
                            alertDetailResponse.alertStatus!!.value!!
                        ),
                        group = AlertGroup(
                            alertDetailResponse.group!!.code!!,
                            alertDetailResponse.group!!.value!!
                        ),
                        alertGeneratedDate = parseIsoDate(alertDetailResponse.alertGeneratedDate),
                        numOfDays = alertDetailResponse.numOfDays,
                        alertName = alertDetailResponse.alertName,
                        dismissedBy = alertDetailResponse.dismissedBy
                    )
                    is QuantityItemStockAlertDetailResponse -> QuantityItemStockAlertDetail(
                        quantityItemId = alertDetailResponse.getQuantityItemId(),
                        quantityItemName = alertDetailResponse.getQuantityItemName(),
                        manufacturer = alertDetailResponse.getManufacturer(),
                        model = alertDetailResponse.getModel(),
                        stockAlertDate = parseIsoDate(alertDetailResponse.getStockAlertDate()),
                        allocationId = alertDetailResponse.getAllocationId(),
                        allocationName = alertDetailResponse.getAllocationName(),
                        allocationState = alertDetailResponse.getAllocationState(),
                        mainAllocation = alertDetailResponse.getMainAllocation(),
                        currentQTY = alertDetailResponse.getCurrentQty(),
                        minQTYLimit = alertDetailResponse.getMinQtyLimit(),
                        stockUnit = alertDetailResponse.getStockUnit()!!,
                        responsibleEmployeeId = alertDetailResponse.getResponsibleEmployeeId(),
                        responsibleWorkerName = alertDetailResponse.getResponsibleWorkerName(),
                        storedQtyItemOf = alertDetailResponse.getStoredQtyItemOf(),
                        storageLocation = alertDetailResponse.getStorageLocation(),
                        scanCode = alertDetailResponse.getScanCode(),
                        scanCodeType = alertDetailResponse.getScanCodeType()?.let {
                            // Unlike the asset branches, the quantity item stock branch sets no
                            // asset id or name; it copies item, allocation, quantity and storage
                            // fields instead. The model id comes from getRecordId(), and stockUnit
                            // must be non-null. The getters getCurrentQty and getMinQtyLimit feed
                            // the parameters spelled currentQTY and minQTYLimit. stockAlertDate is
                            // the parsed branch date.
                            ScanCodeType(
                                it.code!!,
                                it.value!!
                            )
                        },
                        inventoryNumber = alertDetailResponse.getInventoryNumber(),
                        id = alertDetailResponse.getRecordId(),
                        alertType = AlertType(
                            alertDetailResponse.alertType!!.getCode()!!,
                            alertDetailResponse.alertType!!.getValue()!!
                        ),
                        alertStatus = AlertStatus(
                            alertDetailResponse.alertStatus!!.code!!,
                            alertDetailResponse.alertStatus!!.value!!
                        ),
                        group = AlertGroup(
                            alertDetailResponse.group!!.code!!,
                            alertDetailResponse.group!!.value!!
                        ),
                        alertGeneratedDate = parseIsoDate(alertDetailResponse.alertGeneratedDate),
                        numOfDays = alertDetailResponse.numOfDays,
                        alertName = alertDetailResponse.alertName,
                        dismissedBy = alertDetailResponse.dismissedBy
                    )
                }
                // The when above is an expression with no else branch, so Kotlin compiles it only
                // while it covers every subtype of the response type; a new response subtype needs
                // a new branch. In every branch, alertType, alertStatus and group must be present
                // with non-null code and value. Otherwise the !! throws inside flatMap, and the
                // Single fails into the handler below. The worker branch, which has no scan code,
                // also requires workerName. Wrapping the finished model in Single.just makes this
                // flatMap behave as a plain map.
                Single.just(alertDetail)
            }.onErrorResumeNext { error ->
                var mappedError = error
                // Internal app exceptions are passed on unchanged.
                if (!error.isAppInternalException()) {
                    // Map the service call error.
                    val errorToProviderApiError = alertErrorHandling.apiErrorMapper.mapError(error)

                    // Map the app exception for no data found; any other first error becomes a generic alert exception.
                    val firstError = errorToProviderApiError?.errorList?.get(0)
                    // The original error is emitted unchanged in three cases: the mapper returns
                    // null, its error list is null, or the first entry is null. Only the first
                    // entry decides the outcome, and any later entries are ignored.
                    if (firstError != null) {
                        // The first error's code must be non-null here. A null code throws inside
                        // this handler, and RxJava then fails the Single with a CompositeException
                        // holding both the original and the new error. The match is a substring
                        // test, so a code like "E9035" also counts as not found.
                        if (firstError.code!!.contains(notFoundErrorCode)) {
                            // The not-found exception carries the fixed code together with the
                            // server's message for the first error, and that message must be
                            // non-null. Subscribers can tell an empty result from other failures
                            // by this exception type.
                            mappedError = NoAlertFoundException(notFoundErrorCode, firstError.message!!)
                        } else {
                            // Every other first error becomes a GenericAlertException built with
                            // no arguments. No code or message from the response is passed in, so
                            // the subscriber does not receive the server's error detail.
                            mappedError = GenericAlertException()
                        }
                    }
                }

                // This Single always fails: with the mapped error when a first error is present, or
                // otherwise with the error as received. The explicit AlertDetail type parameter
                // keeps the error branch the same type as the success chain.
                Single.error<AlertDetail>(mappedError)
            }
    }
}
