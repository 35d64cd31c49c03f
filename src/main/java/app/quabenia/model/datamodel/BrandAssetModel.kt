package app.quabenia.model.datamodel

import java.util.Date

/**
 * Entity tool model
 */
data class BrandAssetModel(
    var toolId: Int,
    var serialNumber: String?,
    var scanCode: String?,
    var deliveryDate: Date?,
    var landaliaProductData: LandaliaProductDataModel?
)
