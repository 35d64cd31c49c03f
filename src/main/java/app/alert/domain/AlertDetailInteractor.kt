/*
 * Fetches the detail of one alert from an injected repository and converts it into the
 * presentation model for that kind of alert. The constructor builds a Dagger component from the
 * given Context and injects the repository into the lateinit field, so the field is set before
 * getAlertDetails can run. getAlertDetails passes the alert id and state to the repository and
 * maps the emitted detail through a type switch with one branch per detail subtype. Each branch
 * copies the subtype's own fields, wraps code/value pairs in model classes, and copies the same
 * block of common alert fields.
 */
package app.alert.domain

import alert.model.repository.AlertsRepository as AlertsDataSource
import android.content.Context
import app.alert.datamodel.AlertDetailModel
import app.alert.datamodel.AlertGroupModel
import app.alert.datamodel.AlertServiceTypeModel
import app.alert.datamodel.AlertStatusModel
import app.alert.datamodel.AlertTypeModel
import app.alert.datamodel.CriticalCodeModel
import app.alert.datamodel.GatewayOfflineAlertDetailModel
import app.alert.datamodel.OwnershipFleetAlertDetailModel
import app.alert.datamodel.OwnershipLoanedAlertDetailModel
import app.alert.datamodel.OwnershipRentalAlertDetailModel
import app.alert.datamodel.OwnershipWarrantyAlertDetailModel
import app.alert.datamodel.QuantityItemStockAlertDetailModel
import app.alert.datamodel.ReplacementAssetAlertDetailModel
import app.alert.datamodel.ScanCodeTypeModel
import app.alert.datamodel.ServiceAlertDetailModel
import app.alert.datamodel.TransferAlertDetailModel
import app.alert.datamodel.UnexpectedAssetRemovalAlertDetailModel
import app.alert.datamodel.WorkerAlertDetailModel
import app.alert.di2.AlertDataModule
import app.alert.di2.AlertEnvironmentModule
import app.alert.di2.AlertNetworkModule
import app.alert.di2.DaggerAlertComponent
import app.alert.model.GatewayOfflineAlertDetail
import app.alert.model.OwnershipFleetAlertDetail
import app.alert.model.OwnershipLoanedAlertDetail
import app.alert.model.OwnershipRentalAlertDetail
import app.alert.model.OwnershipWarrantyAlertDetail
import app.alert.model.QuantityItemStockAlertDetail
import app.alert.model.ReplacementAssetAlertDetail
import app.alert.model.ServiceAlertDetail
import app.alert.model.TransferAlertDetail
import app.alert.model.UnexpectedAssetRemovalAlertDetail
import app.alert.model.WorkerAlertDetail
import app.alert.state.AlertState
import javax.inject.Inject
import io.reactivex.Single

/**
 * Implements AlertDetails. Its only state is the injected repository. Each instance builds its own
 * Dagger component in init, so every construction repeats the component build and the injection.
 */
class AlertDetailInteractor(context: Context): AlertDetails {

    /**
     * Set by inject(this) in init, not through the constructor. Reading a lateinit property before
     * it is assigned throws UninitializedPropertyAccessException. Because injection runs during
     * construction, a fully constructed instance has this field set before any method can read it.
     */
    @Inject
    lateinit var alertsRepositoryContract: AlertsDataSource

    /**
     * Runs as part of construction. By the time a caller holds the object, injection has either
     * completed or the constructor has thrown.
     */
    init {
        // All three modules receive the same Context. The built component's inject method fills
        // the @Inject fields of this class, and here the repository is the only one.
        DaggerAlertComponent.builder()
            .alertDataModule(AlertDataModule(context))
            .environmentModule(AlertEnvironmentModule(context))
            .networkModule(AlertNetworkModule(context))
            .build().inject(this)
    }

    /**
     * Returns a Single that emits the model for one alert. The repository decides how alertId and
     * alertState select the record, and this method adds only the type conversion. Errors from the
     * repository pass through map unchanged. An exception thrown inside a branch reaches
     * subscribers as an error of the returned Single, not as a value.
     */
    override fun getAlertDetails(
        alertId: Int,
        alertState: AlertState
    ): Single<AlertDetailModel> {
        // The when inside map has no else branch, so it compiles only while its is-checks cover
        // every subtype of the repository's detail type. A new subtype there needs a new branch
        // here, and each branch must produce an AlertDetailModel. Every branch ends with the same
        // eight common fields: id, alertType, alertStatus, alertGroup, alertGeneratedDate,
        // numOfDays, alertName and dismissedBy. Among these, alertGroup is the only one whose
        // source property has a different name, group.
        return alertsRepositoryContract.getAlertDetail(
            alertId,
            alertState
        )
            // Converts each repository alert detail into its matching presentation model
            .map { alertDetail ->
                when (alertDetail) {
                    is ServiceAlertDetail -> {
                        // Service alerts carry the last-service history (completed date, cost,
                        // currency, vendor name and worker name) plus serviceDate and serviceId.
                        // These are copied one to one with no conversion, so the types and
                        // nullability on both sides must match for this call to compile. Among the
                        // shown branches, this one alone also carries isCritical and criticalCode.
                        ServiceAlertDetailModel(
                            assetDescription = alertDetail.assetDescription,
                            assetId = alertDetail.assetId,
                            assetName = alertDetail.assetName,
                            currentLocation = alertDetail.currentLocation,
                            inventoryNumber = alertDetail.inventoryNumber,
                            inventoryWorker = alertDetail.inventoryWorker,
                            lastServiceCompletedDate = alertDetail.lastServiceCompletedDate,
                            lastServiceCost = alertDetail.lastServiceCost,
                            lastServiceCurrency = alertDetail.lastServiceCurrency,
                            lastServiceVendorName = alertDetail.lastServiceVendorName,
                            lastServiceWorkerName = alertDetail.lastServiceWorkerName,
                            manufacturer = alertDetail.manufacturer,
                            model = alertDetail.model,
                            responsibleWorker = alertDetail.responsibleWorker,
                            scanCode = alertDetail.scanCode,
                            serviceDate = alertDetail.serviceDate,
                            serviceType = alertDetail.serviceType.let {
                                // serviceType is read without a null check, so every service
                                // detail always yields an AlertServiceTypeModel. let here only
                                // binds the value to it for the copy of code and value.
                                AlertServiceTypeModel(
                                    code = it.code,
                                    value = it.value
                                )
                            },
                            serviceId = alertDetail.serviceId,
                            scanCodeType = alertDetail.scanCodeType?.let {
                                // scanCodeType is optional. When the source value is null, the
                                // safe call skips let and the model's scanCodeType stays null. A
                                // present value is rebuilt as a ScanCodeTypeModel with the same
                                // code and value.
                                ScanCodeTypeModel(
                                    code = it.code,
                                    value = it.value
                                )
                            },
                            isCritical = alertDetail.isCritical,
                            criticalCode = alertDetail.criticalCode?.let{
                                // criticalCode follows the same null rule as scanCodeType, so a
                                // detail without a critical code gives a model whose criticalCode
                                // is null. isCritical is copied separately, and the code does not
                                // relate the two values.
                                CriticalCodeModel(
                                    code = it.code,
                                    value = it.value
                                )
                            },
                            id = alertDetail.id,
                            alertType = AlertTypeModel(
                                code = alertDetail.alertType.code,
                                value = alertDetail.alertType.value
                            ),
                            alertStatus = AlertStatusModel(
                                code = alertDetail.alertStatus.code,
                                value = alertDetail.alertStatus.value
                            ),
                            alertGroup = AlertGroupModel(
                                code = alertDetail.group.code,
                                value = alertDetail.group.value
                            ),
                            alertGeneratedDate = alertDetail.alertGeneratedDate,
                            numOfDays = alertDetail.numOfDays,
                            alertName = alertDetail.alertName,
                            dismissedBy = alertDetail.dismissedBy
                        )
                    }
                    is WorkerAlertDetail -> {
                        // Worker alerts describe a person and a certificate: name, designation,
                        // badge id, certificate name, description and expiry date. This is the
                        // only branch with no scan code and no asset or stock item fields. Only
                        // worker and certificate fields come before the common block.
                        WorkerAlertDetailModel(
                            certificateDescription = alertDetail.certificateDescription,
                            certificateExpiryDate = alertDetail.certificateExpiryDate,
                            certificateName = alertDetail.certificateName,
                            workerBadgeId = alertDetail.workerBadgeId,
                            workerDesignation = alertDetail.workerDesignation,
                            workerId = alertDetail.workerId,
                            workerName = alertDetail.workerName,
                            id = alertDetail.id,
                            alertType = AlertTypeModel(
                                code = alertDetail.alertType.code,
                                value = alertDetail.alertType.value
                            ),
                            alertStatus = AlertStatusModel(
                                code = alertDetail.alertStatus.code,
                                value = alertDetail.alertStatus.value
                            ),
                            alertGroup = AlertGroupModel(
                                code = alertDetail.group.code,
                                value = alertDetail.group.value
                            ),
                            alertGeneratedDate = alertDetail.alertGeneratedDate,
                            numOfDays = alertDetail.numOfDays,
                            alertName = alertDetail.alertName,
                            dismissedBy = alertDetail.dismissedBy
                        )
                    }
                    is TransferAlertDetail -> {
                        // Transfer alerts add defaultLocation and the ids of the current location,
                        // the default location and the responsible employee to the usual asset
                        // fields, plus transferReturnDate. inventoryWorker is forced non-null with
                        // !!. A transfer detail whose inventoryWorker is null throws
                        // NullPointerException inside map, and the returned Single then fails
                        // instead of emitting a model.
                        TransferAlertDetailModel(
                            assetDescription = alertDetail.assetDescription,
                            assetId = alertDetail.assetId,
                            assetName = alertDetail.assetName,
                            currentLocation = alertDetail.currentLocation,
                            defaultLocation = alertDetail.defaultLocation,
                            inventoryNumber = alertDetail.inventoryNumber,
                            inventoryWorker = alertDetail.inventoryWorker!!,
                            manufacturer = alertDetail.manufacturer,
                            model = alertDetail.model,
                            responsibleWorker = alertDetail.responsibleWorker,
                            scanCode = alertDetail.scanCode,
                            transferReturnDate = alertDetail.transferReturnDate,
                            currentLocationId = alertDetail.currentLocationId,
                            defaultLocationId = alertDetail.defaultLocationId,
                            responsibleEmployeeId = alertDetail.responsibleEmployeeId,
                            scanCodeType = alertDetail.scanCodeType?.let {
                                // Same optional conversion as in the service branch. No scan code
                                // type in the source means no scan code type in the model. A
                                // present one is copied into a new ScanCodeTypeModel.
                                ScanCodeTypeModel(
                                    code = it.code,
                                    value = it.value
                                )
                            },
                            id = alertDetail.id,
                            alertType = AlertTypeModel(
                                code = alertDetail.alertType.code,
                                value = alertDetail.alertType.value
                            ),
                            alertStatus = AlertStatusModel(
                                code = alertDetail.alertStatus.code,
                                value = alertDetail.alertStatus.value
                            ),
                            alertGroup = AlertGroupModel(
                                code = alertDetail.group.code,
                                value = alertDetail.group.value
                            ),
                            alertGeneratedDate = alertDetail.alertGeneratedDate,
                            numOfDays = alertDetail.numOfDays,
                            alertName = alertDetail.alertName,
                            dismissedBy = alertDetail.dismissedBy
                        )
                    }
                    is OwnershipFleetAlertDetail -> {
                        // The four ownership branches (fleet, rental, loaned and warranty) share
                        // the same asset and scan code fields and differ in one date field, which
                        // here is fleetExchangeDate. Unlike the service and transfer branches,
                        // they carry no asset description. Changing the shared fields means
                        // editing all four branches the same way.
                        OwnershipFleetAlertDetailModel(
                            assetName = alertDetail.assetName,
                            assetId = alertDetail.assetId,
                            currentLocation = alertDetail.currentLocation,
                            inventoryNumber = alertDetail.inventoryNumber,
                            inventoryWorker = alertDetail.inventoryWorker,
                            manufacturer = alertDetail.manufacturer,
                            model = alertDetail.model,
                            responsibleWorker = alertDetail.responsibleWorker,
                            scanCode = alertDetail.scanCode,
                            scanCodeType = alertDetail.scanCodeType?.let {
                                // A null scanCodeType leaves the model's value null. Only a
                                // present value is copied, code and value, into a new
                                // ScanCodeTypeModel.
                                ScanCodeTypeModel(
                                    code = it.code,
                                    value = it.value
                                )
                            },
                            fleetExchangeDate = alertDetail.fleetExchangeDate,
                            id = alertDetail.id,
                            alertType = AlertTypeModel(
                                code = alertDetail.alertType.code,
                                value = alertDetail.alertType.value
                            ),
                            alertStatus = AlertStatusModel(
                                code = alertDetail.alertStatus.code,
                                value = alertDetail.alertStatus.value
                            ),
                            alertGroup = AlertGroupModel(
                                code = alertDetail.group.code,
                                value = alertDetail.group.value
                            ),
                            alertGeneratedDate = alertDetail.alertGeneratedDate,
                            numOfDays = alertDetail.numOfDays,
                            alertName = alertDetail.alertName,
                            dismissedBy = alertDetail.dismissedBy
                        )
                    }
                    is OwnershipRentalAlertDetail -> {
                        // Differs from the fleet branch only in carrying rentalReturnDate. For
                        // example, a rental detail whose scanCodeType is null becomes an
                        // OwnershipRentalAlertDetailModel with scanCodeType null and the same id,
                        // rentalReturnDate, assetId and common alert fields as the source.
                        OwnershipRentalAlertDetailModel(
                            assetName = alertDetail.assetName,
                            assetId = alertDetail.assetId,
                            currentLocation = alertDetail.currentLocation,
                            inventoryNumber = alertDetail.inventoryNumber,
                            inventoryWorker = alertDetail.inventoryWorker,
                            manufacturer = alertDetail.manufacturer,
                            model = alertDetail.model,
                            responsibleWorker = alertDetail.responsibleWorker,
                            scanCode = alertDetail.scanCode,
                            scanCodeType = alertDetail.scanCodeType?.let {
                                // Same null-preserving conversion used in every branch that has a
                                // scan code.
                                ScanCodeTypeModel(
                                    code = it.code,
                                    value = it.value
                                )
                            },
                            rentalReturnDate = alertDetail.rentalReturnDate,
                            id = alertDetail.id,
                            alertType = AlertTypeModel(
                                code = alertDetail.alertType.code,
                                value = alertDetail.alertType.value
                            ),
                            alertStatus = AlertStatusModel(
                                code = alertDetail.alertStatus.code,
                                value = alertDetail.alertStatus.value
                            ),
                            alertGroup = AlertGroupModel(
                                code = alertDetail.group.code,
                                value = alertDetail.group.value
                            ),
                            alertGeneratedDate = alertDetail.alertGeneratedDate,
                            numOfDays = alertDetail.numOfDays,
                            alertName = alertDetail.alertName,
                            dismissedBy = alertDetail.dismissedBy
                        )
                    }
                    is OwnershipLoanedAlertDetail -> {
                        // Loaned assets carry loanEndDate in place of the fleet or rental date.
                        // All other fields follow the shared ownership layout, including
                        // responsibleWorker and inventoryWorker copied without any null check.
                        OwnershipLoanedAlertDetailModel(
                            assetName = alertDetail.assetName,
                            assetId = alertDetail.assetId,
                            currentLocation = alertDetail.currentLocation,
                            inventoryNumber = alertDetail.inventoryNumber,
                            inventoryWorker = alertDetail.inventoryWorker,
                            manufacturer = alertDetail.manufacturer,
                            model = alertDetail.model,
                            responsibleWorker = alertDetail.responsibleWorker,
                            scanCode = alertDetail.scanCode,
                            scanCodeType = alertDetail.scanCodeType?.let {
                                // Null stays null. A present scan code type is copied field by
                                // field into the model type.
                                ScanCodeTypeModel(
                                    code = it.code,
                                    value = it.value
                                )
                            },
                            loanEndDate = alertDetail.loanEndDate,
                            id = alertDetail.id,
                            alertType = AlertTypeModel(
                                code = alertDetail.alertType.code,
                                value = alertDetail.alertType.value
                            ),
                            alertStatus = AlertStatusModel(
                                code = alertDetail.alertStatus.code,
                                value = alertDetail.alertStatus.value
                            ),
                            alertGroup = AlertGroupModel(
                                code = alertDetail.group.code,
                                value = alertDetail.group.value
                            ),
                            alertGeneratedDate = alertDetail.alertGeneratedDate,
                            numOfDays = alertDetail.numOfDays,
                            alertName = alertDetail.alertName,
                            dismissedBy = alertDetail.dismissedBy
                        )
                    }
                    is OwnershipWarrantyAlertDetail -> {
                        // Warranty alerts carry warrantyExpirationDate as their single specific
                        // field. The asset, scan code and common fields match the other three
                        // ownership branches field for field.
                        OwnershipWarrantyAlertDetailModel(
                            assetName = alertDetail.assetName,
                            assetId = alertDetail.assetId,
                            currentLocation = alertDetail.currentLocation,
                            inventoryNumber = alertDetail.inventoryNumber,
                            inventoryWorker = alertDetail.inventoryWorker,
                            manufacturer = alertDetail.manufacturer,
                            model = alertDetail.model,
                            responsibleWorker = alertDetail.responsibleWorker,
                            scanCode = alertDetail.scanCode,
                            scanCodeType = alertDetail.scanCodeType?.let {
                                // As in the other ownership branches, the scan code type converts
                                // only when present.
                                ScanCodeTypeModel(
                                    code = it.code,
                                    value = it.value
                                )
                            },
                            warrantyExpirationDate = alertDetail.warrantyExpirationDate,
                            id = alertDetail.id,
                            alertType = AlertTypeModel(
                                code = alertDetail.alertType.code,
                                value = alertDetail.alertType.value
                            ),
                            alertStatus = AlertStatusModel(
                                code = alertDetail.alertStatus.code,
                                value = alertDetail.alertStatus.value
                            ),
                            alertGroup = AlertGroupModel(
                                code = alertDetail.group.code,
                                value = alertDetail.group.value
                            ),
                            alertGeneratedDate = alertDetail.alertGeneratedDate,
                            numOfDays = alertDetail.numOfDays,
                            alertName = alertDetail.alertName,
                            dismissedBy = alertDetail.dismissedBy
                        )
                    }
                    is GatewayOfflineAlertDetail -> {
                        // Gateway offline alerts add gatewayOfflineDate and the parent storage
                        // asset id and name to the asset fields. The model's
                        // parentStorageAssetName is read from the source property
                        // parentStorgeAssetName. A rename of either property must be mirrored
                        // here, because the argument names and property names are matched by hand.
                        GatewayOfflineAlertDetailModel(
                            assetName = alertDetail.assetName,
                            assetId = alertDetail.assetId,
                            currentLocation = alertDetail.currentLocation,
                            inventoryNumber = alertDetail.inventoryNumber,
                            inventoryWorker = alertDetail.inventoryWorker,
                            manufacturer = alertDetail.manufacturer,
                            model = alertDetail.model,
                            responsibleWorker = alertDetail.responsibleWorker,
                            scanCode = alertDetail.scanCode,
                            scanCodeType = alertDetail.scanCodeType?.let {
                                // A missing scan code type gives a null model value. Otherwise its
                                // code and value are copied.
                                ScanCodeTypeModel(
                                    code = it.code,
                                    value = it.value
                                )
                            },
                            gatewayOfflineDate = alertDetail.gatewayOfflineDate,
                            parentStorageAssetId = alertDetail.parentStorageAssetId,
                            parentStorageAssetName = alertDetail.parentStorgeAssetName,
                            id = alertDetail.id,
                            alertType = AlertTypeModel(
                                code = alertDetail.alertType.code,
                                value = alertDetail.alertType.value
                            ),
                            alertStatus = AlertStatusModel(
                                code = alertDetail.alertStatus.code,
                                value = alertDetail.alertStatus.value
                            ),
                            alertGroup = AlertGroupModel(
                                code = alertDetail.group.code,
                                value = alertDetail.group.value
                            ),
                            alertGeneratedDate = alertDetail.alertGeneratedDate,
                            numOfDays = alertDetail.numOfDays,
                            alertName = alertDetail.alertName,
                            dismissedBy = alertDetail.dismissedBy
                        )
                    }
                    is UnexpectedAssetRemovalAlertDetail -> {
                        // Unexpected removal alerts share the gateway branch's parent storage
                        // fields, including reading parentStorageAssetName from
                        // parentStorgeAssetName. unexpectedRemovalDate is the branch-specific
                        // date.
                        UnexpectedAssetRemovalAlertDetailModel(
                            assetName = alertDetail.assetName,
                            assetId = alertDetail.assetId,
                            currentLocation = alertDetail.currentLocation,
                            inventoryNumber = alertDetail.inventoryNumber,
                            inventoryWorker = alertDetail.inventoryWorker,
                            manufacturer = alertDetail.manufacturer,
                            model = alertDetail.model,
                            responsibleWorker = alertDetail.responsibleWorker,
                            scanCode = alertDetail.scanCode,
                            scanCodeType = alertDetail.scanCodeType?.let {
                                // Scan code type handling matches the gateway branch: optional in,
                                // optional out.
                                ScanCodeTypeModel(
                                    code = it.code,
                                    value = it.value
                                )
                            },
                            unexpectedRemovalDate = alertDetail.unexpectedRemovalDate,
                            parentStorageAssetId = alertDetail.parentStorageAssetId,
                            parentStorageAssetName = alertDetail.parentStorgeAssetName,
                            id = alertDetail.id,
                            alertType = AlertTypeModel(
                                code = alertDetail.alertType.code,
                                value = alertDetail.alertType.value
                            ),
                            alertStatus = AlertStatusModel(
                                code = alertDetail.alertStatus.code,
                                value = alertDetail.alertStatus.value
                            ),
                            alertGroup = AlertGroupModel(
                                code = alertDetail.group.code,
                                value = alertDetail.group.value
                            ),
                            alertGeneratedDate = alertDetail.alertGeneratedDate,
                            numOfDays = alertDetail.numOfDays,
                            alertName = alertDetail.alertName,
                            dismissedBy = alertDetail.dismissedBy
                        )
                    }
                    is ReplacementAssetAlertDetail -> {
                        // Replacement alerts carry both previousSerialNumber and serialNumber,
                        // copied unchanged, along with replacementDate. The remaining asset fields
                        // follow the ownership layout. Unlike the gateway and removal branches,
                        // there are no parent storage fields.
                        ReplacementAssetAlertDetailModel(
                            assetId = alertDetail.assetId,
                            assetName = alertDetail.assetName,
                            currentLocation = alertDetail.currentLocation,
                            inventoryNumber = alertDetail.inventoryNumber,
                            inventoryWorker = alertDetail.inventoryWorker,
                            manufacturer = alertDetail.manufacturer,
                            model = alertDetail.model,
                            responsibleWorker = alertDetail.responsibleWorker,
                            scanCode = alertDetail.scanCode,
                            scanCodeType = alertDetail.scanCodeType?.let {
                                // The null check keeps a missing scan code type as null instead of
                                // building an empty model.
                                ScanCodeTypeModel(
                                    code = it.code,
                                    value = it.value
                                )
                            },
                            replacementDate = alertDetail.replacementDate,
                            previousSerialNumber = alertDetail.previousSerialNumber,
                            serialNumber = alertDetail.serialNumber,
                            id = alertDetail.id,
                            alertType = AlertTypeModel(
                                code = alertDetail.alertType.code,
                                value = alertDetail.alertType.value
                            ),
                            alertStatus = AlertStatusModel(
                                code = alertDetail.alertStatus.code,
                                value = alertDetail.alertStatus.value
                            ),
                            alertGroup = AlertGroupModel(
                                code = alertDetail.group.code,
                                value = alertDetail.group.value
                            ),
                            alertGeneratedDate = alertDetail.alertGeneratedDate,
                            numOfDays = alertDetail.numOfDays,
                            alertName = alertDetail.alertName,
                            dismissedBy = alertDetail.dismissedBy
                        )
                    }
                    is QuantityItemStockAlertDetail -> {
                        // Stock alerts describe a quantity item at an allocation, not a single
                        // asset. There is no assetId, assetName, currentLocation or
                        // inventoryWorker. Instead the branch carries the item id and name, the
                        // allocation id, name, state and main-allocation value, and the stock
                        // fields currentQTY, minQTYLimit and stockUnit. No arithmetic or
                        // comparison is done on the quantities here, and both pass through
                        // unchanged. The responsible person arrives as responsibleEmployeeId and
                        // responsibleWorkerName, and the place as storageLocation.
                        QuantityItemStockAlertDetailModel(
                            quantityItemId = alertDetail.quantityItemId,
                            quantityItemName = alertDetail.quantityItemName,
                            manufacturer = alertDetail.manufacturer,
                            model = alertDetail.model,
                            stockAlertDate = alertDetail.stockAlertDate,
                            allocationId = alertDetail.allocationId,
                            allocationName = alertDetail.allocationName,
                            allocationState = alertDetail.allocationState,
                            mainAllocation = alertDetail.mainAllocation,
                            currentQTY = alertDetail.currentQTY,
                            minQTYLimit = alertDetail.minQTYLimit,
                            stockUnit = alertDetail.stockUnit,
                            responsibleEmployeeId = alertDetail.responsibleEmployeeId,
                            responsibleWorkerName = alertDetail.responsibleWorkerName,
                            storedQtyItemOf = alertDetail.storedQtyItemOf,
                            storageLocation = alertDetail.storageLocation,
                            scanCode = alertDetail.scanCode,
                            scanCodeType = alertDetail.scanCodeType?.let {
                                // The last branch that uses the shared scan code rule: a null
                                // source gives a null model, otherwise code and value are copied.
                                ScanCodeTypeModel(
                                    code = it.code,
                                    value = it.value
                                )
                            },
                            inventoryNumber = alertDetail.inventoryNumber,
                            id = alertDetail.id,
                            alertType = AlertTypeModel(
                                code = alertDetail.alertType.code,
                                value = alertDetail.alertType.value
                            ),
                            alertStatus = AlertStatusModel(
                                code = alertDetail.alertStatus.code,
                                value = alertDetail.alertStatus.value
                            ),
                            alertGroup = AlertGroupModel(
                                code = alertDetail.group.code,
                                value = alertDetail.group.value
                            ),
                            alertGeneratedDate = alertDetail.alertGeneratedDate,
                            numOfDays = alertDetail.numOfDays,
                            alertName = alertDetail.alertName,
                            dismissedBy = alertDetail.dismissedBy
                        )
                    }
                }
            }
    }
}
