/*
 * Turns one asset's domain detail into the presentation AssetDetailItem and adds template data
 * when a template is assigned. getBrandAssetDetails picks one of two reactive paths, and both end
 * in mapDetailToViewModel. That mapper copies the plain fields, converts the nested code/value and
 * ownership records into item types, and chooses which image URL to show. The class keeps no state
 * between calls apart from its two injected use cases.
 */
package quabenia.presentation.viewmodel

import app.asset.datamodel.AssetDetailItem
import app.asset.datamodel.CodeValueItem
import app.asset.datamodel.FleetAssetDetailItem
import app.asset.datamodel.LoanedAssetDetailItem
import app.asset.datamodel.OwnedAssetDetailItem
import app.asset.datamodel.RentedAssetDetailItem
import app.feature.quabenia.domain.BrandAssetDetailUseCase
import app.template.domain.TemplateUseCase
import app.templatedata.datamodel.Template
import asset.datamodel.ToolAssetDetail
import io.reactivex.Single
import io.reactivex.functions.BiFunction

/**
 * Builds the detail item for one asset and, when a product template is assigned, adds that
 * template's cost code and default group.
 */
class BrandAssetDetailViewModel(private val brandAssetDetailInteractor: BrandAssetDetailUseCase,
                                private val templateInteractor: TemplateUseCase)
    : ToolAssetDetailProvider {
    /**
     * The templateId argument only chooses the branch. The templateId stored in the resulting item
     * is copied from the loaded asset detail, not from this parameter.
     */
    override fun getBrandAssetDetails(assetId: Int, templateId: Int): Single<AssetDetailItem> {
        // The product template is only loaded and combined when one is assigned
        if (templateId > 0) {
            // zipWith waits for both Singles and emits once, after both succeed. If either the
            // asset load or the template load fails, the combined Single fails, so a failing
            // template load also loses the asset detail.
            return brandAssetDetailInteractor.getBrandAssetDetails(assetId)
                    .zipWith(templateInteractor.getTemplate(templateId),
                            BiFunction<ToolAssetDetail, Template, AssetDetailItem> { brandAssetDetail, template ->
                                mapDetailToViewModel(brandAssetDetail, template)
                            })
        }
        // A templateId of zero or below skips the template load, and the product template fields
        // (cost code, default group) stay null.
        return brandAssetDetailInteractor.getBrandAssetDetails(assetId).map { mapDetailToViewModel(it) }
    }

    /**
     * scanCodeType and the four ownership blocks are each converted only when the source value is
     * non-null and stay null otherwise. ownerShipType is always converted.
     */
    private fun mapDetailToViewModel(assetDetail: ToolAssetDetail, template: Template? = null): AssetDetailItem {
        // imageUrl follows assetTemplateExist. When it is true, templateImageUrl is used, even if
        // that URL is null. When it is false, pdpImageUrl is used.
        return AssetDetailItem(
                toolId = assetDetail.toolId,
                serialNumber = assetDetail.serialNumber,
                materialNumber = assetDetail.materialNumber,
                originEquipmentNumber = assetDetail.originEquipmentNumber,
                scanCode = assetDetail.scanCode,
                scanCodeType = if (assetDetail.scanCodeType != null) assetDetail.scanCodeType?.let { CodeValueItem(code = it.code, value = it.value) } else null,
                vendor = assetDetail.vendor,
                integratedAsset = assetDetail.integratedAsset,
                manufacturer = assetDetail.manufacturer,
                model = assetDetail.model,
                assetTemplateExist = assetDetail.assetTemplateExist,
                templateId = assetDetail.templateId,
                templateIdImageId = assetDetail.templateImageId,
                imageUrl = if (assetDetail.assetTemplateExist) assetDetail.templateImageUrl else assetDetail.pdpImageUrl,
                rangeId = assetDetail.rangeId,
                description = assetDetail.description,
                costCode = template?.costCode,
                defaultGroupId = template?.defaultGroupId,
                defaultGroupName = template?.defaultGroupName,
                ownerShipType = assetDetail.ownerShipType.let { CodeValueItem(code = it.code, value = it.value) },
                ownedAssetDetails = assetDetail.ownedAssetDetails?.let { OwnedAssetDetailItem(it.purchaseDate, it.warrantyExpirationDate, it.purchaseOrderNumber) },
                rentedAssetDetails = assetDetail.rentedAssetDetails?.let { RentedAssetDetailItem(it.startDate, it.returnDate) },
                fleetAssetDetails = assetDetail.fleetAssetDetails?.let { FleetAssetDetailItem(it.deliveryDate, it.exchangeOrWarrantyDate, it.organizationReferenceNumber, it.inventoryNumber, it.costCenter, it.loanToolClaim, it.theftInsurance, it.purchaseOrderNumber) },
                loanedAssetDetails = assetDetail.loanedAssetDetails?.let { LoanedAssetDetailItem(it.startDate, it.endDate) },
                previousSerialNumber = assetDetail.previousSerialNumber,
                isGatewayAsset = assetDetail.isGatewayAsset)
    }

}
