/*
 * Holds a transfer alert for one asset as read-only constructor properties, three of which (id,
 * alertType, alertStatus) override members of Alert. equals, hashCode and toString all walk the
 * same ten properties in declaration order. As a result, equal alerts always hash alike and print
 * identically.
 */
package app.alert.model

import java.util.Date

/**
 * Calls Alert's no-argument constructor. All ten values are kept here as val properties and are
 * never reassigned after construction.
 */
class TransferAlert(
    val assetId: Int,
    val manufacturer: String?,
    val model: String?,
    val assetName: String?,
    val currentLocation: String?,
    val responsibleWorker: String?,
    val transferReturnDate: Date?,
    override val id: Int,
    override val alertType: AlertType,
    override val alertStatus: AlertStatus
) : Alert() {

    /**
     * Checks identity, then exact type (the class is not open), then compares all ten properties
     * pairwise in declaration order, stopping at the first difference. A null property is equal
     * only to null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TransferAlert) {
            return false
        } else if (assetId != other.assetId) {
            return false
        } else if (manufacturer != other.manufacturer) {
            return false
        } else if (model != other.model) {
            return false
        } else if (assetName != other.assetName) {
            return false
        } else if (currentLocation != other.currentLocation) {
            return false
        } else if (responsibleWorker != other.responsibleWorker) {
            return false
        } else if (transferReturnDate != other.transferReturnDate) {
            return false
        } else if (id != other.id) {
            return false
        } else if (alertType != other.alertType) {
            return false
        } else if (alertStatus != other.alertStatus) {
            return false
        }
        return true
    }

    /**
     * Builds the usual 31-based polynomial one step at a time: each stage multiplies the running
     * value by 31 and adds the next property's hash, using 0 for null. Here the first term is
     * assetId itself, not a hash. So assetId 2 with a null manufacturer gives 2*31+0 = 62, then
     * 62*31 = 1922 before model's hash is added. Int overflow wraps silently, so the result may be
     * negative.
     */
    override fun hashCode(): Int {
        val result: Int = assetId * 31
        val manufacturer2: String? = manufacturer
        var hashCode = 0
        if (manufacturer2 != null) {
            hashCode = manufacturer2.hashCode()
        }
        val result2: Int = result + hashCode
        val result3: Int = result2 * 31
        val model2: String? = model
        var hashCode2 = 0
        if (model2 != null) {
            hashCode2 = model2.hashCode()
        }
        val result4: Int = result3 + hashCode2
        val result5: Int = result4 * 31
        val assetName2: String? = assetName
        var hashCode3 = 0
        if (assetName2 != null) {
            hashCode3 = assetName2.hashCode()
        }
        val result6: Int = result5 + hashCode3
        val result7: Int = result6 * 31
        val currentLocation2: String? = currentLocation
        var hashCode4 = 0
        if (currentLocation2 != null) {
            hashCode4 = currentLocation2.hashCode()
        }
        val result8: Int = result7 + hashCode4
        val result9: Int = result8 * 31
        val responsibleWorker2: String? = responsibleWorker
        var hashCode5 = 0
        if (responsibleWorker2 != null) {
            hashCode5 = responsibleWorker2.hashCode()
        }
        val result10: Int = result9 + hashCode5
        val result11: Int = result10 * 31
        val transferReturnDate2: Date? = transferReturnDate
        var hashCode6 = 0
        if (transferReturnDate2 != null) {
            hashCode6 = transferReturnDate2.hashCode()
        }
        val result12: Int = result11 + hashCode6
        val result13: Int = result12 * 31
        // id is an Int and is added as-is, not hashed.
        val result14: Int = id
        val result15: Int = result13 + result14
        val result16: Int = result15 * 31
        val alertType2: AlertType? = alertType
        var hashCode7 = 0
        if (alertType2 != null) {
            hashCode7 = alertType2.hashCode()
        }
        val result17: Int = result16 + hashCode7
        val result18: Int = result17 * 31
        val alertStatus2: AlertStatus? = alertStatus
        var hashCode8 = 0
        if (alertStatus2 != null) {
            hashCode8 = alertStatus2.hashCode()
        }
        val result19: Int = result18 + hashCode8
        return result19
    }

    /**
     * Lists the class name and all ten properties as name=value pairs in declaration order. Null
     * properties print as the text null, and the date uses Date.toString.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("TransferAlert(assetId=")
        sb.append(assetId)
        sb.append(", manufacturer=")
        sb.append(manufacturer)
        sb.append(", model=")
        sb.append(model)
        sb.append(", assetName=")
        sb.append(assetName)
        sb.append(", currentLocation=")
        sb.append(currentLocation)
        sb.append(", responsibleWorker=")
        sb.append(responsibleWorker)
        sb.append(", transferReturnDate=")
        sb.append(transferReturnDate)
        sb.append(", id=")
        sb.append(id)
        sb.append(", alertType=")
        sb.append(alertType)
        sb.append(", alertStatus=")
        sb.append(alertStatus)
        sb.append(")")
        val result: String = sb.toString()
        return result
    }
}
