/*
 * Counts from one inventory run, built directly from a result model or from its values.
 */
package checkinventory.datamodel

import app.checkinventory.model.SmartInventoryResultModel

data class SmartInventoryResult(
    val id: Int,
    val foundAssetCount: Int,
    val notFoundAssetCount: Int,
    val unexpectedAssetCount: Int
) {
    /**
     * Computed once at construction from found plus not found, leaving out unexpected assets; for
     * example 8 found, 2 not found and 3 unexpected give 10. Being declared outside the primary
     * constructor, it is left out of equals, hashCode, copy and toString.
     */
    var totalAssetCount = foundAssetCount + notFoundAssetCount

    constructor(smartInventoryResultModel: SmartInventoryResultModel) : this(
        smartInventoryResultModel.id,
        smartInventoryResultModel.foundAssetCount,
        smartInventoryResultModel.notFoundAssetCount,
        smartInventoryResultModel.unexpectedAssetCount
    )
}
