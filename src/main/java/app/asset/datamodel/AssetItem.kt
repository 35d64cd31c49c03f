/*
 * Holds a short summary of one asset, with value-based equals, hashCode and toString over all
 * eight constructor fields. Unlike AssetDetailItem, it does not implement Parcelable.
 */
package app.asset.datamodel

/**
 * Every field except scanCode is a var, so equality and hashing follow the current values.
 * Changing a field after the item has gone into a hash-based set, or been used as a map key,
 * leaves it filed under its old hash.
 */
class AssetItem(var toolId: Int, var serialNumber: String?, val scanCode: String?, var deliveryDate: String?, var manufacturerModel: String?, var assetTemplateExist: Boolean, var templateId: Int?, var imageUrl: String?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AssetItem) {
            return false
        }
        return toolId == other.toolId &&
            serialNumber == other.serialNumber &&
            scanCode == other.scanCode &&
            deliveryDate == other.deliveryDate &&
            manufacturerModel == other.manufacturerModel &&
            assetTemplateExist == other.assetTemplateExist &&
            templateId == other.templateId &&
            imageUrl == other.imageUrl
    }

    /**
     * Uses the same multiply-by-31 fold as equals' field list, with null as 0 and the boolean as 1
     * or 0. For example, toolId 2 with a null serialNumber gives 62 after the first step.
     */
    override fun hashCode(): Int {
        var res: Int = toolId
        res = res * 31 + (serialNumber?.hashCode() ?: 0)
        res = res * 31 + (scanCode?.hashCode() ?: 0)
        res = res * 31 + (deliveryDate?.hashCode() ?: 0)
        res = res * 31 + (manufacturerModel?.hashCode() ?: 0)
        res = res * 31 + (if (assetTemplateExist) 1 else 0)
        res = res * 31 + (templateId?.hashCode() ?: 0)
        res = res * 31 + (imageUrl?.hashCode() ?: 0)
        return res
    }

    /**
     * Lists the fields in declaration order and shows null values as the text null.
     */
    override fun toString(): String {
        return StringBuilder()
            .append("AssetItem(toolId=")
            .append(toolId)
            .append(", serialNumber=")
            .append(serialNumber)
            .append(", scanCode=")
            .append(scanCode)
            .append(", deliveryDate=")
            .append(deliveryDate)
            .append(", manufacturerModel=")
            .append(manufacturerModel)
            .append(", assetTemplateExist=")
            .append(assetTemplateExist)
            .append(", templateId=")
            .append(templateId)
            .append(", imageUrl=")
            .append(imageUrl)
            .append(")")
            .toString()
    }
}
