/*
 * Holds one stock alert for a quantity item, with its name, manufacturer, model and alert date. It
 * gives the alert value semantics through hand-written equals, hashCode and toString over all
 * eight properties. id, alertType and alertStatus implement members of Alert; the other five are
 * specific to this class.
 */
package app.alert.model

import java.util.Date

class QuantityItemStockAlert(
    val quantityItemId: Int,
    val quantityItemName: String?,
    val manufacturer: String?,
    val model: String?,
    val stockAlertDate: Date?,
    override val id: Int,
    override val alertType: AlertType,
    override val alertStatus: AlertStatus,
) : Alert() {

    /**
     * Returns true at once for the same instance. Otherwise the other object must be this class
     * with all eight properties matching, and two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {

        if (this === other)
            return true

        if (other !is QuantityItemStockAlert)
            return false

        return quantityItemId == other.quantityItemId && quantityItemName == other.quantityItemName &&
            manufacturer == other.manufacturer && model == other.model && stockAlertDate == other.stockAlertDate &&
            id == other.id && alertType == other.alertType && alertStatus == other.alertStatus

    }

    /**
     * Starts from quantityItemId and folds the remaining properties in the equals order with
     * factor 31, nulls adding 0. For example, quantityItemId 3 with a null name gives 3*31+0 = 93.
     */
    override fun hashCode(): Int {
        var result = quantityItemId
        result = result * 31 + (quantityItemName?.hashCode() ?: 0)
        result = result * 31 + (manufacturer?.hashCode() ?: 0)
        result = result * 31 + (model?.hashCode() ?: 0)
        result = result * 31 + (stockAlertDate?.hashCode() ?: 0)
        result = result * 31 + id
        result = result * 31 + alertType.hashCode()
        result = result * 31 + alertStatus.hashCode()
        return result
    }

    /**
     * Prints each property as name=value in declaration order, wrapped in the class name and
     * parentheses.
     */
    override fun toString(): String {
        val sBuilder = StringBuilder("QuantityItemStockAlert(quantityItemId=").append(quantityItemId)
        sBuilder.append(", quantityItemName=").append(quantityItemName).append(", manufacturer=").append(manufacturer).append(", model=")
        sBuilder.append(model).append(", stockAlertDate=").append(stockAlertDate)
        sBuilder.append(", id=").append(id).append(", alertType=").append(alertType).append(", alertStatus=").append(alertStatus).append(")")

        return sBuilder.toString()
    }
}
