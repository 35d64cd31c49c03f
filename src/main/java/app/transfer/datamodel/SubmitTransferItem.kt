/*
 * Describes one asset movement inside a transfer submission, built through the constructor and
 * serialized by Gson under the keys its annotations give. Each property is set once from a
 * constructor argument and is read-only, so an item does not change after creation. toString,
 * equals and hashCode all cover the same nine properties, which keeps equal items hashing alike.
 */
package app.transfer.datamodel

import com.google.gson.annotations.SerializedName

/**
 * Several parameters are renamed on the wire: transferItemType goes out as "transferAssetType",
 * toAllocationRequired as "toAllocationStatus", fromStorageId as "fromWelriBexId".
 */
class SubmitTransferItem(assetId: Int, transferItemType: String, returnDate: String?, transferQuantity: Double, toAllocationRequired: String?, toWorkerId: Int?, fromLocationId: Int?,
                         fromStorageId: Int?, fromWorkerId: Int?) {
    @SerializedName("assetId") val assetId: Int = assetId
    @SerializedName("transferAssetType") val transferItemType: String = transferItemType
    @SerializedName("returnDate") val returnDate: String? = returnDate
    @SerializedName("transferQuantity") val transferQuantity: Double = transferQuantity
    @SerializedName("toAllocationStatus") val toAllocationStatus: String? = toAllocationRequired
    @SerializedName("toWorkerId") val toWorkerId: Int? = toWorkerId
    @SerializedName("fromLocationId") val fromLocationId: Int? = fromLocationId
    @SerializedName("fromWelriBexId") val fromStorageAssetId: Int? = fromStorageId
    @SerializedName("fromWorkerId") val fromWorkerId: Int? = fromWorkerId



    /*Data class functions*/

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("SubmitTransferItem(assetId=").append(this.assetId).append(", ")
        sb.append("transferItemType=").append(this.transferItemType).append(", ")
        sb.append("returnDate=").append(this.returnDate).append(", ")
        sb.append("transferQuantity=").append(this.transferQuantity).append(", ")
        sb.append("toAllocationStatus=").append(this.toAllocationStatus).append(", ")
        sb.append("toWorkerId=").append(this.toWorkerId).append(", ")
        sb.append("fromLocationId=").append(this.fromLocationId).append(", ")
        // The label is the wire key rather than the property name fromStorageAssetId.
        sb.append("fromWelriBexId=").append(this.fromStorageAssetId).append(", ")
        sb.append("fromWorkerId=").append(this.fromWorkerId).append(")")
        return sb.toString()
    }

    /**
     * Checks fields in declaration order and returns false at the first mismatch; nullable fields
     * compare with ==, so two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other is SubmitTransferItem) {
            if (this.assetId != other.assetId) {
                return false
            } else if (this.transferItemType != other.transferItemType) {
                return false
            } else if (this.returnDate != other.returnDate) {
                return false
            } else if (this.transferQuantity.compareTo(other.transferQuantity) != 0) {
                return false
            } else if (this.toAllocationStatus != other.toAllocationStatus) {
                return false
            } else if (this.toWorkerId != other.toWorkerId) {
                return false
            } else if (this.fromLocationId != other.fromLocationId) {
                return false
            } else if (this.fromStorageAssetId != other.fromStorageAssetId) {
                return false
            } else if (this.fromWorkerId != other.fromWorkerId) {
                return false
            }
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        // Gson may leave transferItemType null, so it is checked like the nullable fields
        val itemType: String? = this.transferItemType
        // Each step adds a field's hash and then multiplies the sum by 31, and the last field is
        // added without a final multiply; null fields add 0. With assetId 1 and a null type, num
        // is 31, and a null returnDate makes num2 31 * 31 = 961.
        val num = (31 * this.assetId) + (itemType?.hashCode() ?: 0)
        val num2 = 31 * (num + (returnDate?.hashCode() ?: 0))
        val num3 = 31 * (num2 + this.transferQuantity.hashCode())
        val num4 = 31 * (num3 + (this.toAllocationStatus?.hashCode() ?: 0))
        val num5 = 31 * (num4 + (this.toWorkerId?.hashCode() ?: 0))
        val num6 = 31 * (num5 + (this.fromLocationId?.hashCode() ?: 0))
        val num7 = 31 * (num6 + (this.fromStorageAssetId?.hashCode() ?: 0))
        return num7 + (this.fromWorkerId?.hashCode() ?: 0)
    }
}
