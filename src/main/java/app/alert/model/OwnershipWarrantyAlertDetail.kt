/*
 * Holds the data of one alert about an asset, including its location, inventory, maker, scan code
 * and warranty expiration date, and gives it value semantics. Properties marked override implement
 * members of AlertDetail, and the rest belong to this kind only. equals, hashCode and toString are
 * written by hand over the same nineteen properties. As a result, two instances with equal values
 * compare equal and hash alike, so they can serve as set elements or map keys.
 */
package app.alert.model

import java.util.Date

/**
 * Only assetId, id, alertType, alertStatus and group are non-null; every other property may be
 * null and is handled as such by the methods below.
 */
class OwnershipWarrantyAlertDetail(
    val assetName: String?,
    val assetId: Int,
    val currentLocation: String?,
    val inventoryNumber: String?,
    val inventoryWorker: String?,
    val manufacturer: String?,
    val model: String?,
    val responsibleWorker: String?,
    val scanCode: String?,
    val scanCodeType: ScanCodeType?,
    val warrantyExpirationDate: Date?,
    override val id: Int,
    override val alertType: AlertType,
    override val alertStatus: AlertStatus,
    override val group: AlertGroup,
    override val alertGeneratedDate: Date?,
    override val numOfDays: String?,
    override val alertName: String?,
    override val dismissedBy: String?,
): AlertDetail() {

    /**
     * The identity check returns early for the same instance. The type check then rejects null and
     * any object that is not this class before fields are compared.
     */
    override fun equals(other: Any?): Boolean {

        if (this === other)
            return true

        if (other !is OwnershipWarrantyAlertDetail)
            return false

        // Equality requires every property to match. On nullable properties, == counts two nulls
        // as equal, and Date values compare by their millisecond time.
        return assetName == other.assetName && assetId == other.assetId && currentLocation == other.currentLocation &&
            inventoryNumber == other.inventoryNumber && inventoryWorker == other.inventoryWorker &&
            manufacturer == other.manufacturer && model == other.model && responsibleWorker == other.responsibleWorker &&
            scanCode == other.scanCode && scanCodeType == other.scanCodeType &&
            warrantyExpirationDate == other.warrantyExpirationDate && id == other.id && alertType == other.alertType &&
            alertStatus == other.alertStatus && group == other.group && alertGeneratedDate == other.alertGeneratedDate &&
            numOfDays == other.numOfDays && alertName == other.alertName && dismissedBy == other.dismissedBy

    }

    /**
     * Folds the properties in the same order as equals, so equal objects give equal hashes. Nulls
     * contribute 0, and Int arithmetic wraps silently on overflow. For example, with assetName
     * null and assetId 5, result goes 0 then 5, and a null currentLocation makes it 5*31 = 155.
     */
    override fun hashCode(): Int {
        var result = assetName?.hashCode() ?: 0
        result = result * 31 + assetId
        result = result * 31 + (currentLocation?.hashCode() ?: 0)
        result = result * 31 + (inventoryNumber?.hashCode() ?: 0)
        result = result * 31 + (inventoryWorker?.hashCode() ?: 0)
        result = result * 31 + (manufacturer?.hashCode() ?: 0)
        result = result * 31 + (model?.hashCode() ?: 0)
        result = result * 31 + (responsibleWorker?.hashCode() ?: 0)
        result = result * 31 + (scanCode?.hashCode() ?: 0)
        result = result * 31 + (scanCodeType?.hashCode() ?: 0)
        result = result * 31 + (warrantyExpirationDate?.hashCode() ?: 0)
        result = result * 31 + id
        result = result * 31 + alertType.hashCode()
        result = result * 31 + alertStatus.hashCode()
        result = result * 31 + group.hashCode()
        result = result * 31 + (alertGeneratedDate?.hashCode() ?: 0)
        result = result * 31 + (numOfDays?.hashCode() ?: 0)
        result = result * 31 + (alertName?.hashCode() ?: 0)
        result = result * 31 + (dismissedBy?.hashCode() ?: 0)
        return result
    }

    /**
     * Builds a single-line description that appends each property label and value in declaration
     * order. StringBuilder appends null values as the text null.
     */
    override fun toString(): String {
        val sBuilder = StringBuilder("OwnershipWarrantyAlertDetail(assetName=").append(assetName).append(", assetId=").append(assetId)
        sBuilder.append(", currentLocation=").append(currentLocation).append(", inventoryNumber=").append(inventoryNumber)
        sBuilder.append(", inventoryWorker=").append(inventoryWorker).append(", manufacturer=").append(manufacturer).append(", model=")
        sBuilder.append(model).append(", responsibleWorker=").append(responsibleWorker).append(", scanCode=").append(scanCode)
        sBuilder.append(", torriLor=").append(scanCodeType).append(", warrantyExpirationDate=").append(warrantyExpirationDate)
        sBuilder.append(", id=").append(id).append(", alertType=").append(alertType).append(", alertStatus=").append(alertStatus)
            .append(", group=")
        sBuilder.append(group).append(", alertGeneratedDate=").append(alertGeneratedDate).append(", numOfDays=").append(numOfDays)
        sBuilder.append(", alertName=").append(alertName).append(", dismissedBy=").append(dismissedBy)

        return sBuilder.append(")").toString()
    }
}
