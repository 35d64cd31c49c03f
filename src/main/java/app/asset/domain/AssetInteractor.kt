/*
 * Serves asset lookups, list queries, filter attributes and status edits by building repositories
 * from a dependency component and turning their models into this package's domain types. The
 * constructor wires everything once, and each public method hands its arguments to one repository
 * call. Each result is adapted with `map` inside the returned `Single`, so a conversion runs only
 * when the caller subscribes. Nothing changes after `init`, so calls can come in any order, and
 * the private extension functions at the bottom hold all model-to-domain mapping.
 */
package app.asset.domain

import android.content.Context
import app.asset.datamodel2.Asset
import app.asset.datamodel2.AssetDetails
import app.asset.datamodel2.AssetParameter
import app.asset.datamodel2.Assets
import app.asset.datamodel2.Attachment
import app.asset.datamodel2.CodeValue
import app.asset.datamodel2.EditAssetStatus
import app.asset.datamodel2.FleetAssetDetails
import app.asset.datamodel2.LoanedAssetDetails
import app.asset.datamodel2.OwnedAssetDetails
import app.asset.datamodel2.RentedAssetDetails
import app.asset.datamodel2.ResponsibleEmployeePhone
import asset.datamodel.filter.AssetFilter
import asset.datamodel.filter.IdValue
import app.asset.domain.filterattribute.AssetFilterAttribute
import app.asset.domain.filterattribute.AssetFilterAttributeStatus
import app.asset.type.AssetType
import app.asset.di.AssetComponent
import app.asset.di.AssetDataModule
import app.asset.di.AssetEnvironmentModule
import app.asset.di.AssetNetworkModule
import app.asset.editstatus.model.EditAssetStatusModel
import app.asset.editstatus.repository.AssetStatusRepository
import app.asset.filter.repository.AssetFilterAttributesRepository
import app.asset.filterattribute.model.AssetFilterAttributeStatusModel
import asset.model.CodeValueModel
import app.asset.model.details.AssetAttachmentModel
import app.asset.model.details.AssetDetailsModel
import app.assetlist.model.AssetParameterItem as AssetParameterItemModel
import app.assetlist.model.AssetsModel
import asset.list.service.AssetListApi
import asset.list.service.AssetListService
import assetdetails.repository.AssetDetailsRepository
import assetlist.repository.AssetListRepository
import assetlist.repository.AssetListSource
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Each instance builds its own component and repositories from the given context, so nothing is
 * shared between two instances.
 */
class AssetInteractor(context: Context) : AssetService {
    /**
     * Typed as the `AssetListSource` interface, but `init` builds it by hand rather than taking it
     * from the component like the other three repositories.
     */
    private val assetListRepository: AssetListSource
    private val assetDetailsRepository: AssetDetailsRepository
    private val assetFilterRepositoryContract: AssetFilterAttributesRepository

    private val assetStatusRepository: AssetStatusRepository

    /**
     * The component must be built before any field, because every repository below comes from it
     * or from its providers.
     */
    init {
        val component = AssetComponent.builder()
                .setAssetModule(AssetDataModule(context))
                .setEndpointsProvider(AssetEnvironmentModule(context))
                .setNetworkModule(AssetNetworkModule(context))
                .build()

        // The endpoints are read once here and give both the unique-asset URL and the document URL
        // to the list service.
        val assetApiEndpoints = component.createAssetApiEndpoints()
        // The list service is built from the component's user provider, a service implementation
        // of `AssetListApi` made by the micro-service provider, and the two endpoint URLs.
        assetListRepository = AssetListRepository(
            AssetListService(
                component.providesUserProvider(),
                component.createMicroServiceProvider().createService(AssetListApi::class.java),
                assetApiEndpoints.uniqueAssetUrl,
            documentUrl = assetApiEndpoints.documentUrl)
        )
        assetDetailsRepository = component.assetDetailsRepository()
        assetFilterRepositoryContract = component.assetFilterAttributeRepository()

        assetStatusRepository = component.assetStatusRepository()
    }

    /**
     * Looks up one asset by its serial and material numbers and converts the repository model with
     * `toAssetDetails`.
     */
    override fun searchAssets(serialNo: String, materialNo: String): Single<AssetDetails> {
        return assetDetailsRepository.getAssetDetailsByNumbers(serialNo, materialNo).map { it.toAssetDetails() }
    }

    /**
     * The identity is typed `Any` and goes to the repository unchanged, so its accepted form
     * depends on that repository.
     */
    override fun getAssetById(assetIdentity: Any): Single<AssetDetails> {
        return assetDetailsRepository.getAssetDetailsById(assetIdentity).map { it.toAssetDetails() }
    }

    /**
     * Returns filter attributes for the given list and filter type, not a page of assets.
     */
    override fun getAssetPage(list: List<String>, insightFilterType: Int): Single<AssetFilterAttribute> {
        return assetFilterRepositoryContract.getFilterAttributes(list, insightFilterType)
                .map {
                    // Scan code types, statuses, asset types and smart tag statuses go through
                    // `toFilterValues`, so a null list becomes an empty one. The remaining fields
                    // are copied exactly as received.
                    AssetFilterAttribute(
                            it.groupName,
                            it.manufacturerName,
                            it.model,
                            it.scanCodeType.toFilterValues(),
                            it.status.toFilterValues(),
                            it.assetType.toFilterValues(),
                            it.currentLocation,
                            it.currentLocationManager,
                            it.responsibleWorker,
                            it.inventoryWorker,
                            it.labels,
                            it.smartTagStatus.toFilterValues()
                    )
                }
    }

    override fun addAsset(assetParameter: AssetParameter, searchParam: String, filter: AssetFilter): Single<Assets> {
        return assetListRepository.searchAssets(assetParameter.toQueryModel(), searchParam, filter.filterStrings()).map { it.toDomainModel() }
    }

    /**
     * Uses fixed parameter values of 0, 25 and "scanCode", so callers cannot change paging or
     * ordering for a code lookup.
     */
    override fun getAssetsByCodes(list: List<String>): Single<Assets> {
        return getAssetsByType(AssetParameter(0, 25, "scanCode"), list)
    }

    /**
     * Uses `refreshAssets` with the given strings, the same repository call that
     * `getAssetsByOwnership` makes with filter strings.
     */
    override fun getAssetsByType(assetParameter: AssetParameter, list: List<String>): Single<Assets> {
        return assetListRepository.refreshAssets(assetParameter.toQueryModel(), list).map { it.toDomainModel() }
    }

    /**
     * Sends a status update rather than a removal call, and completes when the repository's
     * `Completable` completes.
     */
    override fun deleteAsset(editAssetStatus: EditAssetStatus): Completable {
        // Arguments are positional, so this order must match the `EditAssetStatusModel`
        // constructor. Swapping two fields of the same type would still compile.
        return assetStatusRepository.updateAssetStatus(
                EditAssetStatusModel(
                        editAssetStatus.assetId,
                        editAssetStatus.assetImageId,
                        editAssetStatus.statusCode,
                        editAssetStatus.groupId,
                        editAssetStatus.groupName,
                        editAssetStatus.scanCodeType,
                        editAssetStatus.scanCode,
                        editAssetStatus.inventoryNumber,
                        editAssetStatus.serialNumber,
                        editAssetStatus.name,
                        editAssetStatus.description,
                        editAssetStatus.notes,
                        editAssetStatus.assetType
                )
        )
    }

    /**
     * Passes the filter's strings as the list argument of `refreshAssets`.
     */
    override fun getAssetsByOwnership(assetParameter: AssetParameter, filter: AssetFilter): Single<Assets> {
        return assetListRepository.refreshAssets(assetParameter.toQueryModel(), filter?.filterStrings()).map { it.toDomainModel() }
    }

    /**
     * The only method that calls `loadAssets`, passing the given strings unchanged.
     */
    override fun getAssetsByIds(assetParameter: AssetParameter, list: List<String>): Single<Assets> {
        return assetListRepository.loadAssets(assetParameter.toQueryModel(), list).map { it.toDomainModel() }
    }

    /**
     * Uses parameter values 0 and 25 with the remaining `AssetParameter` fields at their defaults.
     */
    override fun getAssetsByFilter(filter: AssetFilter): Single<Assets> {
        return getAssetsByOwnership(AssetParameter(0, 25), filter)
    }

    /**
     * Takes the same path as `addAsset`, but the caller supplies the string list directly instead
     * of an `AssetFilter`.
     */
    override fun updateAsset(assetParameter: AssetParameter, searchParam: String, list: List<String>): Single<Assets> {
        return assetListRepository.searchAssets(assetParameter.toQueryModel(), searchParam, list).map { it.toDomainModel() }
    }

    /**
     * A null `view` gives a null last argument. Otherwise its `view` property is passed.
     */
    private fun AssetParameter.toQueryModel(): AssetParameterItemModel {
        return AssetParameterItemModel(offset, limit, orderBy, parentId, view?.view)
    }

    /**
     * Maps each list item into an `Asset` in the same order as the source.
     */
    private fun AssetsModel.toDomainModel(): Assets {
        val assets = assetList.map {
            // Current location and the three status fields are null-checked. Default location and
            // responsible worker use `let` without `?.`, so they are always wrapped in an
            // `IdValue`.
            Asset(
                    it.assetId,
                    it.assetName,
                    it.assetManufacturerName,
                    it.assetModelName,
                    it.assetCurrentLocation?.let { IdValue(it.id, it.value) },
                    it.assetDefaultLocation.let { IdValue(it.id, it.value) },
                    it.assetResponsibleWorker.let { IdValue(it.id, it.value) },
                    it.assetStatus?.toCodeDescription(),
                    it.assetQuantity,
                    it.assetLastTransferDate,
                    it.assetImageId,
                    it.assetImageUrl,
                    it.assetScanCode,
                    it.assetInventoryNumber,
                    it.parentId,
                    it.totalChildCount,
                    it.childCount,
                    it.assetType,
                    it.totalQtyItemCount,
                    it.immediateQtyItemCount,
                    it.path,
                    it.isCriticalFlag,
                    it.gatewayStatus?.toCodeDescription(),
                    it.batteryStatus?.toCodeDescription()
            )
        }

        // The total record count and parent count come from the response model, not from the size
        // of the mapped list.
        return Assets(assets, totalRecords, parentCount)
    }

    /**
     * Each ownership section (owned, fleet, rented, loaned) is built only when the model has it.
     * An absent section stays null in the result.
     */
    private fun AssetDetailsModel.toAssetDetails(): AssetDetails {
        val ownedAssetDetails = ownedAssetDetails?.let {
            OwnedAssetDetails(
                    it.purchaseDate,
                    it.purchasePrice,
                    it.purchaseCurrencyCode,
                    it.purchaseOrderNumber,
                    it.warrantyExpirationDate,
                    it.vendor)
        }

        val fleetAssetDetails = fleetAssetDetails?.let {
            FleetAssetDetails(
                    it.fleetDeliveryDate,
                    it.fleetExchangeOrWarrantyDate,
                    it.fleetInventoryNumber,
                    it.fleetOrganizationReferenceNumber,
                    it.fleetCostCenter,
                    it.fleetPurchaseOrderNumber,
                    it.monthlyFleetRate,
                    it.fleetCurrencyCode,
                    it.loanToolClaim,
                    it.theftInsurance)
        }

        val rentedAssetDetails = rentedAssetDetails?.let {
            RentedAssetDetails(
                    it.rentalToolClaim,
                    it.rentalStartDate,
                    it.rentalReturnDate)
        }

        val loanedAssetDetails = loanedAssetDetails?.let {
            LoanedAssetDetails(it.loanStartDate, it.loanEndDate)
        }

        // A null phone list becomes an empty list, so `AssetDetails` never gets null phones from
        // here.
        val responsibleEmployeePhones = responsibleEmployeePhone?.map {
            ResponsibleEmployeePhone(it.countryCode, it.phoneNumber, it.phoneType, it.isPublic)
        } ?: emptyList()

        // `valueOf` needs an exact constant name and throws `IllegalArgumentException` on an
        // unknown code. That would make the `Single` fail, because it runs inside `map`. A missing
        // type falls back to `AssetType.NORMAL`, and a code of "NORMAL" gives the same result.
        val assetType = assetTypeResponse?.let { AssetType.valueOf(it.code) } ?: AssetType.NORMAL

        // All arguments are positional, so this order must follow the `AssetDetails` constructor.
        // Every nullable code/value field goes through `toCodeDescription`.
        return AssetDetails(
                assetId,
                tenantId,
                scanCodeTypeDetails?.toCodeDescription(),
                scanCode,
                inventoryNumber,
                inventoryNumberTypeDetails?.toCodeDescription(),
                serialNumber,
                previousSerialNumber,
                replacementSerialNumber,
                assetTemplateId,
                assetTemplateName,
                manufacturerId,
                manufacturerName,
                materialNumber,
                equipmentNumber,
                openServicesCount,
                historyServicesCount,
                model,
                description,
                name,
                defaultLocationId,
                defaultLocationName,
                ownerId,
                responsibleEmployeeId,
                groupId,
                assetGroupName,
                quantity,
                notes,
                assetUsageConditionDate,
                currentLatitude,
                currentLongitude,
                lastSeen,
                accuracy,
                currentLocationId,
                currentLocationName,
                responsibleEmployeeName,
                ownerName,
                storageLocation,
                costCode,
                assetCategory?.toCodeDescription(),
                assetStatus?.toCodeDescription(),
                assetState?.toCodeDescription(),
                ownerShipTypeDetails?.toCodeDescription(),
                assetUsageConditionState?.toCodeDescription(),
                currentLocationState?.toCodeDescription(),
                responsibleEmployeeEmail,
                responsibleEmployeeDesignation,
                responsibleEmployeeLanguage,
                responsibleEmployeePhones,
                labelNames,
                defaultLocationState?.toCodeDescription(),
                assetAttachments.toLabelList(),
                templateAttachments.toLabelList(),
                templateImageId,
                templateImageUrl,
                assetImageId,
                assetImageUrl,
                ownedAssetDetails,
                fleetAssetDetails,
                rentedAssetDetails,
                loanedAssetDetails,
                replacementCost,
                totalChildCount,
                childCount,
                assetType,
                parentId,
                parentName,
                path,
                isVendorIntegratedAsset,
                isSapAsset,
                isCriticalFlag,
                gatewayStatus?.toCodeDescription(),
                batteryStatus?.toCodeDescription(),
                totalQtyItemCount,
                immediateQtyItemCount,
                defaultWorkerId,
                defaultWorkerName,
                defaultParentId,
                defaultParentName,
                defaultLocationTypeDetails?.toCodeDescription(),
                hierarchyLevel
        )
    }

    /**
     * A null attachment list gives an empty list, and each entry keeps its id, display name and
     * file name.
     */
    private fun List<AssetAttachmentModel>?.toLabelList(): List<Attachment> {
        return this?.map { Attachment(it.attachmentId, it.displayName, it.fileName) } ?: emptyList()
    }

    /**
     * Null elements are kept, not dropped, and become a status with null code and value. For
     * example, `[null, X]` gives two entries, the first with both fields null.
     */
    private fun List<AssetFilterAttributeStatusModel?>?.toFilterValues(): List<AssetFilterAttributeStatus> {
        return this?.map { AssetFilterAttributeStatus(it?.code, it?.value) } ?: emptyList()
    }

    /**
     * A null model gives null instead of a `CodeValue` with empty fields.
     */
    private fun CodeValueModel?.toCodeDescription(): CodeValue? {
        return this?.let { CodeValue(it.code, it.value) }
    }
}
