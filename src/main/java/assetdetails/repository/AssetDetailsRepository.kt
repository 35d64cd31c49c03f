/*
 * Turns the back end's asset detail response into the app's AssetDetailsModel. The asset is
 * reached either directly by id or through a list lookup by serial and material number. The
 * by-numbers path first asks the list endpoint for one matching asset id, then calls the by-id
 * path, so both paths end in the same request, scheduling and mapping. The mapping converts dates
 * with the two patterns held here and builds image URLs by appending image ids to documentUrl.
 */
package assetdetails.repository

import app.asset.details.exception.AssetNotFoundException
import app.asset.details.model2.AssetDetails
import app.asset.model.details.AssetAttachmentModel
import app.asset.model.details.AssetDetailsModel
import app.asset.model.details.FleetAssetDetailsModel
import app.asset.model.details.LoanedAssetDetailsModel
import app.asset.model.details.OwnedAssetDetailsModel
import app.asset.model.details.RentedAssetDetailsModel
import app.asset.model.details.ResponsibleEmployeePhoneModel
import app.extensions.utcToLocalDate
import app.template.model.TemplateAttachmentResponse
import asset.list.service.AssetListApi
import asset.model.CodeValueModel
import asset.model.assetlist.service.datamodel.CodeValueResponse
import h.b.c.a0.provider.UserProviderApi
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Loads one asset's details, by id or by its serial and material numbers, and maps the response
 * into AssetDetailsModel.
 */
class AssetDetailsRepository(
    private val userProvider: UserProviderApi,
    private val assetDetailsApi: AssetDetailsApi,
    private val assetListApi: AssetListApi,
    private val uniqueAssetUrl: String,
    private val documentUrl: String
) {
    /**
     * Pattern passed to utcToLocalDate for the date-only fields: usage condition, purchase,
     * warranty, fleet, rental and loan dates.
     */
    private val dateFormat = "yyyy-MM-dd"
    /**
     * Pattern with a time part; only lastSeen is converted with it.
     */
    private val dateTimeFormat = "yyyy-MM-dd'T'HH:mm:ss"

    /**
     * The id is appended to the unique asset URL, which ends with '/'.
     */
    fun getAssetDetailsById(assetIdentity: Any): Single<AssetDetailsModel> {
        // The id goes in through string templating, so an Int 42 after a base ending in "assets/"
        // gives "assets/42". The request runs on the io scheduler, and because map comes after
        // observeOn, the mapping runs on the main thread.
        return assetDetailsApi.getAssetDetails("$uniqueAssetUrl$assetIdentity", userProvider.companyName)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { toAssetDetailsModel(it) }
    }

    /**
     * Finds the asset id through the list endpoint filtered by both numbers, then loads its
     * details. No match gives AssetNotFoundException.
     */
    fun getAssetDetailsByNumbers(serialNo: String, materialNo: String): Single<AssetDetailsModel> {
        // Only assetId is requested, with limit 1 and offset 0, so at most the first match is
        // used. Both filters must hold: serial S1 and material M1 give serialNumber:eq=S1 and
        // materialNumber:eq=M1. A null responses list also counts as no match.
        return assetListApi.getAssets(
            uniqueAssetUrl,
            userProvider.companyName,
            mapOf("fields" to "assetId", "limit" to "1", "offset" to "0"),
            listOf("serialNumber:eq=$serialNo", "materialNumber:eq=$materialNo"))
            .flatMap { response ->
                val asset = response.responses?.firstOrNull()
                    ?: return@flatMap Single.error<AssetDetailsModel>(
                        AssetNotFoundException("serialNumber", "No asset with serial number $serialNo and material number $materialNo"))
                // The detail request starts only after the lookup succeeds; a failed lookup
                // reaches the subscriber without a second call.
                getAssetDetailsById(asset.assetId)
            }
    }

    private fun toAssetDetailsModel(res: AssetDetails): AssetDetailsModel {
        // Arguments are positional, so their order must follow AssetDetailsModel's constructor;
        // swapping two arguments of the same type still compiles. Absent parts get fixed defaults:
        // no childrenDetails gives both counts 0, no parentDetails gives parent id 0, missing
        // flags become false and a missing responsible name becomes an empty string. Image URLs
        // exist only when the image id does, e.g. image id 7 gives documentUrl followed by 7.
        return AssetDetailsModel(
            res.assetId, res.tenantId,
            res.scanCodeTypeDetails.toModel(), res.scanCode,
            res.inventoryNumber, res.inventoryNumberTypeDetails.toModel(),
            res.serialNumber,
            res.previousSerialNumber,
            res.replacementSerialNumber,
            res.assetTemplateId, res.assetTemplateName,
            res.manufacturerId, res.manufacturerName,
            res.materialNumber, res.equipmentNumber,
            res.openServicesCount, res.historyServicesCount,
            res.model, res.description, res.name,
            res.defaultLocationId, res.defaultLocationName,
            res.ownerId, res.responsibleEmployeeId,
            res.groupId, res.groupName,
            res.quantity, res.notes,
            res.assetUsageConditionDate.utcToLocalDate(dateFormat),
            res.currentLatitude, res.currentLongitude,
            res.lastSeen.utcToLocalDate(dateTimeFormat), res.accuracy,
            res.currentLocationId, res.currentLocationName,
            res.responsibleEmployeeName.orEmpty(), res.ownerName,
            res.storageLocation, res.costCode,
            res.assetCategoryResponse.toModel(), res.assetStatusResponse.toModel(),
            res.assetStateResponse.toModel(), res.ownerShipTypeResponse.toModel(),
            res.assetUsageConditionState.toModel(),
            res.currentLocationState.toModel(),
            res.responsibleEmployeeEmail,
            res.responsibleEmployeeDesignation,
            res.responsibleEmployeeLanguage,
            res.responsibleEmployeePhone?.map { ResponsibleEmployeePhoneModel(it.countryCode, it.phoneNumber, it.phoneType, it.isPublic) },
            res.labelNames,
            res.defaultLocationState.toModel(),
            res.assetAttachments.toAttachmentModels(),
            res.templateAttachments.toAttachmentModels(),
            res.templateImageId,
            res.templateImageId?.let { "$documentUrl$it" },
            res.assetImageId,
            res.assetImageId?.let { "$documentUrl$it" },
            res.ownedAssetDetails?.let {
                // This block and the fleet, rented and loaned blocks below are each mapped only
                // when the response contains them; otherwise the model gets null. All their dates
                // use the date-only pattern.
                OwnedAssetDetailsModel(it.purchaseDate.utcToLocalDate(dateFormat), it.purchasePrice, it.purchaseCurrencyCode,
                    it.purchaseOrderNumber, it.warrantyExpirationDate.utcToLocalDate(dateFormat), it.vendor)
            },
            res.fleetAssetDetails?.let {
                FleetAssetDetailsModel(it.fleetDeliveryDate.utcToLocalDate(dateFormat), it.fleetExchangeOrWarrantyDate.utcToLocalDate(dateFormat),
                    it.fleetInventoryNumber, it.fleetOrganizationReferenceNumber, it.fleetCostCenter, it.fleetPurchaseOrderNumber,
                    it.monthlyFleetRate, it.fleetCurrencyCode, it.loanToolClaim, it.theftInsurance)
            },
            res.rentedAssetDetails?.let {
                RentedAssetDetailsModel(it.rentalToolClaim, it.rentalStartDate.utcToLocalDate(dateFormat), it.rentalReturnDate.utcToLocalDate(dateFormat))
            },
            res.loanedAssetDetails?.let {
                LoanedAssetDetailsModel(it.loanStartDate.utcToLocalDate(dateFormat), it.loanEndDate.utcToLocalDate(dateFormat))
            },
            res.replacementCost,
            res.childrenDetails?.totalChildCount ?: 0, res.childrenDetails?.childCount ?: 0,
            res.assetTypeResponse.toModel(),
            res.parentDetails?.parentId ?: 0, res.parentDetails?.parentName, res.path,
            res.vendorIntegratedAsset ?: false, res.isSapAsset ?: false, res.isCriticalFlag ?: false,
            res.gatewayStatus.toModel(), res.batteryStatus.toModel(),
            res.totalQtyItemCount, res.immediateQtyItemCount,
            res.defaultWorkerId, res.defaultWorkerName,
            res.defaultParentId, res.defaultParentName,
            res.defaultLocationTypeDetails.toModel(),
            res.hierarchyLevel)
    }

    /**
     * A missing object maps to null, while a present one with a null code gets an empty code and
     * keeps its value unchanged.
     */
    private fun CodeValueResponse?.toModel(): CodeValueModel? = this?.let { CodeValueModel(it.code.orEmpty(), it.value) }

    /**
     * Used for both the asset and the template attachments; a null list stays null rather than
     * becoming empty.
     */
    private fun List<TemplateAttachmentResponse>?.toAttachmentModels(): List<AssetAttachmentModel>? =
        this?.map { AssetAttachmentModel(it.attachmentId, it.displayName, it.fileName) }
}
