/*
 * Holds four counters copied from a SmartInventoryResponse when the model is built. equals,
 * hashCode and toString all use id and the three asset counts, so two models made from responses
 * with the same numbers compare equal.
 */
package app.checkinventory.model

import app.inventory.datamodel.SmartInventoryResponse

class SmartInventoryResultModel(smartInventoryResponse: SmartInventoryResponse) {
    val id: Int = smartInventoryResponse.id
    val foundAssetCount: Int = smartInventoryResponse.foundAssetCount
    val notFoundAssetCount: Int = smartInventoryResponse.notFoundAssetCount
    val unexpectedAssetCount: Int = smartInventoryResponse.unexpectedAssetCount

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SmartInventoryResultModel) return false

        return id == other.id &&
                foundAssetCount == other.foundAssetCount &&
                notFoundAssetCount == other.notFoundAssetCount &&
                unexpectedAssetCount == other.unexpectedAssetCount
    }

    /**
     * Folds the fields in declaration order with multiplier 31; for id 1 and counts 2, 3 and 4 the
     * result is 31810.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + foundAssetCount
        result = 31 * result + notFoundAssetCount
        result = 31 * result + unexpectedAssetCount
        return result
    }

    override fun toString(): String {
        return "SmartInventoryResultModel(id=$id, foundAssetCount=$foundAssetCount, notFoundAssetCount=$notFoundAssetCount, unexpectedAssetCount=$unexpectedAssetCount)"
    }
}
