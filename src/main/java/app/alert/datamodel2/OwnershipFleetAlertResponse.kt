/*
 * Wraps one ownership fleet alert read by Gson: its id, type and status, which override members of
 * AlertResponse, plus a nullable details object. The equals and hashCode methods reach into the
 * details through that object's own methods, so two alerts match only when every detail field
 * matches too.
 */
package app.alert.datamodel2

import com.google.gson.annotations.SerializedName

class OwnershipFleetAlertResponse(
    @SerializedName("details")
    val details: OwnershipFleetAlertDetailsResponse?,
    @SerializedName("id")
    override val id: Int,
    @SerializedName("alertType")
    override val alertType: AlertTypeResponse?,
    @SerializedName("alertStatus")
    override val alertStatus: AlertStatusResponse?) : AlertResponse() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OwnershipFleetAlertResponse) return false

        if (details != other.details) return false
        if (id != other.id) return false
        if (alertType != other.alertType) return false
        if (alertStatus != other.alertStatus) return false

        return true
    }

    override fun hashCode(): Int {
        // Null details contribute 0, so an alert without details hashes only from id, alertType
        // and alertStatus.
        var result = details?.hashCode() ?: 0
        result = 31 * result + id
        result = 31 * result + (alertType?.hashCode() ?: 0)
        result = 31 * result + (alertStatus?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OwnershipFleetAlertResponse(details=$details, id=$id, " +
                "alertType=$alertType, alertStatus=$alertStatus)"
    }
}
