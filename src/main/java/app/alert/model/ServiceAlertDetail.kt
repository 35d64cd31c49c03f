/*
 * Holds one service alert for an asset as read-only properties: asset details, last-service
 * details, a service date and type, criticality fields, and the alert fields it overrides from
 * AlertDetail. The constructor sets every property once with no validation or computation. equals,
 * hashCode and toString then read all 29 properties in the same declaration order. So two
 * instances are equal only when every property matches, and equal instances always produce the
 * same hash.
 */
package app.alert.model

import java.util.Date

/**
 * Calls AlertDetail's no-argument constructor, so all state, including the overridden alert
 * members, is held in this class's own properties.
 */
class ServiceAlertDetail : AlertDetail {

    val assetDescription: String?
    val assetId: Int
    val assetName: String?
    val currentLocation: String?
    val inventoryNumber: String?
    val inventoryWorker: String
    val lastServiceCompletedDate: Date?
    val lastServiceCost: String?
    val lastServiceCurrency: String?
    val lastServiceVendorName: String?
    val lastServiceWorkerName: String?
    val manufacturer: String?
    val model: String?
    val responsibleWorker: String?
    val scanCode: String?
    val serviceDate: Date?
    val serviceType: AlertServiceType
    /**
     * serviceId and id are separate Int values, and both take part in equals and hashCode. Two
     * alerts with the same serviceId but different id are therefore not equal.
     */
    val serviceId: Int
    val scanCodeType: ScanCodeType?
    val isCritical: Boolean
    val criticalCode: CriticalCode?
    override val id: Int
    /**
     * alertType, alertStatus and group are non-null, like id above. The remaining overridden
     * members may be null.
     */
    override val alertType: AlertType
    override val alertStatus: AlertStatus
    override val group: AlertGroup
    override val alertGeneratedDate: Date?
    override val numOfDays: String?
    override val alertName: String?
    override val dismissedBy: String?


    constructor(assetDescription: String?, assetId: Int, assetName: String?, currentLocation: String?, inventoryNumber: String?, inventoryWorker: String, lastServiceCompletedDate: Date?, lastServiceCost: String?, lastServiceCurrency: String?, lastServiceVendorName: String?, lastServiceWorkerName: String?, manufacturer: String?, model: String?, responsibleWorker: String?, scanCode: String?, serviceDate: Date?, serviceType: AlertServiceType, serviceId: Int, scanCodeType: ScanCodeType?, isCritical: Boolean, criticalCode: CriticalCode?, id: Int, alertType: AlertType, alertStatus: AlertStatus, group: AlertGroup, alertGeneratedDate: Date?, numOfDays: String?, alertName: String?, dismissedBy: String?) : super() {
        // Assigns each of the 29 parameters to its same-named property with no checks or
        // conversion. Because super() takes no arguments, AlertDetail receives none of these
        // values through its constructor.
        this.assetDescription = assetDescription
        this.assetId = assetId
        this.assetName = assetName
        this.currentLocation = currentLocation
        this.inventoryNumber = inventoryNumber
        this.inventoryWorker = inventoryWorker
        this.lastServiceCompletedDate = lastServiceCompletedDate
        this.lastServiceCost = lastServiceCost
        this.lastServiceCurrency = lastServiceCurrency
        this.lastServiceVendorName = lastServiceVendorName
        this.lastServiceWorkerName = lastServiceWorkerName
        this.manufacturer = manufacturer
        this.model = model
        this.responsibleWorker = responsibleWorker
        this.scanCode = scanCode
        this.serviceDate = serviceDate
        this.serviceType = serviceType
        this.serviceId = serviceId
        this.scanCodeType = scanCodeType
        this.isCritical = isCritical
        this.criticalCode = criticalCode
        this.id = id
        this.alertType = alertType
        this.alertStatus = alertStatus
        this.group = group
        this.alertGeneratedDate = alertGeneratedDate
        this.numOfDays = numOfDays
        this.alertName = alertName
        this.dismissedBy = dismissedBy
    }

    /**
     * Checks identity first, then type, then compares every property pairwise in declaration
     * order, returning false at the first difference. A nullable property counts as equal only
     * when both sides are null or both are equal by equals().
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // The class has no open modifier, so this check admits only ServiceAlertDetail itself. Any
        // other AlertDetail is unequal even if its shared alert fields match.
        if (other !is ServiceAlertDetail) {
            return false
        } else if (assetDescription != other.assetDescription) {
            return false
        } else if (assetId != other.assetId) {
            return false
        } else if (assetName != other.assetName) {
            return false
        } else if (currentLocation != other.currentLocation) {
            return false
        } else if (inventoryNumber != other.inventoryNumber) {
            return false
        } else if (inventoryWorker != other.inventoryWorker) {
            return false
        } else if (lastServiceCompletedDate != other.lastServiceCompletedDate) {
            return false
        } else if (lastServiceCost != other.lastServiceCost) {
            return false
        } else if (lastServiceCurrency != other.lastServiceCurrency) {
            return false
        } else if (lastServiceVendorName != other.lastServiceVendorName) {
            return false
        } else if (lastServiceWorkerName != other.lastServiceWorkerName) {
            return false
        } else if (manufacturer != other.manufacturer) {
            return false
        } else if (model != other.model) {
            return false
        } else if (responsibleWorker != other.responsibleWorker) {
            return false
        } else if (scanCode != other.scanCode) {
            return false
        } else if (serviceDate != other.serviceDate) {
            return false
        } else if (serviceType != other.serviceType) {
            return false
        } else if (serviceId != other.serviceId) {
            return false
        } else if (scanCodeType != other.scanCodeType) {
            return false
        } else if (isCritical != other.isCritical) {
            return false
        } else if (criticalCode != other.criticalCode) {
            return false
        } else if (id != other.id) {
            return false
        } else if (alertType != other.alertType) {
            return false
        } else if (alertStatus != other.alertStatus) {
            return false
        } else if (group != other.group) {
            return false
        } else if (alertGeneratedDate != other.alertGeneratedDate) {
            return false
        } else if (numOfDays != other.numOfDays) {
            return false
        } else if (alertName != other.alertName) {
            return false
        } else if (dismissedBy != other.dismissedBy) {
            return false
        }
        return true
    }

    /**
     * Folds all 29 properties into a 31-based polynomial in the same order equals uses. A null
     * property contributes 0 and Int properties are added directly. Int overflow wraps silently,
     * so negative results are normal. Example: a null assetDescription and assetId 5 give 0*31+5 =
     * 5, then a null assetName gives 5*31+0 = 155.
     */
    override fun hashCode(): Int {
        var result: Int = assetDescription?.hashCode() ?: 0
        result = result * 31 + assetId
        result = result * 31 + (assetName?.hashCode() ?: 0)
        result = result * 31 + (currentLocation?.hashCode() ?: 0)
        result = result * 31 + (inventoryNumber?.hashCode() ?: 0)
        // inventoryWorker, serviceType, alertType, alertStatus and group have non-null types.
        // Their hashCode is therefore called directly, with no 0 fallback.
        result = result * 31 + inventoryWorker.hashCode()
        result = result * 31 + (lastServiceCompletedDate?.hashCode() ?: 0)
        result = result * 31 + (lastServiceCost?.hashCode() ?: 0)
        result = result * 31 + (lastServiceCurrency?.hashCode() ?: 0)
        result = result * 31 + (lastServiceVendorName?.hashCode() ?: 0)
        result = result * 31 + (lastServiceWorkerName?.hashCode() ?: 0)
        result = result * 31 + (manufacturer?.hashCode() ?: 0)
        result = result * 31 + (model?.hashCode() ?: 0)
        result = result * 31 + (responsibleWorker?.hashCode() ?: 0)
        result = result * 31 + (scanCode?.hashCode() ?: 0)
        result = result * 31 + (serviceDate?.hashCode() ?: 0)
        result = result * 31 + serviceType.hashCode()
        result = result * 31 + serviceId
        result = result * 31 + (scanCodeType?.hashCode() ?: 0)
        // The Boolean contributes 1 or 0 instead of Boolean.hashCode()'s 1231 or 1237. Either
        // choice stays consistent with equals, since equal values give equal numbers.
        result = result * 31 + (if (isCritical) 1 else 0)
        result = result * 31 + (criticalCode?.hashCode() ?: 0)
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
     * Renders the class name followed by all 29 properties as label=value pairs in declaration
     * order. Null properties print as the text null, and Date values use Date.toString.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("ServiceAlertDetail(assetDescription=")
        sb.append(this.assetDescription)
        sb.append(", assetId=")
        sb.append(this.assetId)
        sb.append(", assetName=")
        sb.append(this.assetName)
        sb.append(", currentLocation=")
        sb.append(this.currentLocation)
        sb.append(", inventoryNumber=")
        sb.append(this.inventoryNumber)
        sb.append(", inventoryWorker=")
        sb.append(this.inventoryWorker)
        sb.append(", lastServiceCompletedDate=")
        sb.append(this.lastServiceCompletedDate)
        sb.append(", lastServiceCost=")
        sb.append(this.lastServiceCost)
        sb.append(", lastServiceCurrency=")
        sb.append(this.lastServiceCurrency)
        sb.append(", lastServiceVendorName=")
        sb.append(this.lastServiceVendorName)
        sb.append(", lastServiceWorkerName=")
        sb.append(this.lastServiceWorkerName)
        sb.append(", manufacturer=")
        sb.append(this.manufacturer)
        sb.append(", model=")
        sb.append(this.model)
        sb.append(", responsibleWorker=")
        sb.append(this.responsibleWorker)
        sb.append(", scanCode=")
        sb.append(this.scanCode)
        sb.append(", serviceDate=")
        sb.append(this.serviceDate)
        sb.append(", serviceType=")
        sb.append(this.serviceType)
        sb.append(", serviceId=")
        sb.append(this.serviceId)
        sb.append(", torriLor=")
        sb.append(this.scanCodeType)
        sb.append(", isCritical=")
        sb.append(this.isCritical)
        sb.append(", criticalCode=")
        sb.append(this.criticalCode)
        sb.append(", id=")
        sb.append(this.id)
        sb.append(", alertType=")
        sb.append(this.alertType)
        sb.append(", alertStatus=")
        sb.append(this.alertStatus)
        sb.append(", group=")
        sb.append(this.group)
        sb.append(", alertGeneratedDate=")
        sb.append(this.alertGeneratedDate)
        sb.append(", numOfDays=")
        sb.append(this.numOfDays)
        sb.append(", alertName=")
        sb.append(this.alertName)
        sb.append(", dismissedBy=")
        sb.append(this.dismissedBy)
        sb.append(")")
        val sb2: String = sb.toString()
        return sb2
    }
}
