/*
 * Pairs an alert's id, type and status with its asset details, as Gson reads them from JSON,
 * overriding those members of AlertResponse. Equality and hashing cover all four fields and hand
 * details to OwnershipWarrantyAlertDetailsResponse.
 */
package app.alert.datamodel2

import com.google.gson.annotations.SerializedName

class OwnershipWarrantyAlertResponse : AlertResponse() {
  @SerializedName("details")
  val details: OwnershipWarrantyAlertDetailsResponse? = null

  @SerializedName("id")
  override val id: Int = 0

  @SerializedName("alertType")
  override val alertType: AlertTypeResponse? = null

  @SerializedName("alertStatus")
  override val alertStatus: AlertStatusResponse? = null

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other !is OwnershipWarrantyAlertResponse) {
      return false
    }

    if (details != other.details) {
      return false
    }

    if (id != other.id) {
      return false
    }

    if (alertType != other.alertType) {
      return false
    }

    if (alertStatus != other.alertStatus) {
      return false
    }

    return true
  }

  /**
   * The details seed the hash, then each field is folded in as 31 * result plus its hash. With
   * every nullable field null and id 5, the steps give 0, 5, 155 and 4805.
   */
  override fun hashCode(): Int {
    var result = if (details != null) {
      details.hashCode()
    } else {
      0
    }

    result = 31 * result + id
    result = 31 * result + if (alertType != null) {
      alertType.hashCode()
    } else {
      0
    }

    result = 31 * result + if (alertStatus != null) {
      alertStatus.hashCode()
    } else {
      0
    }

    return result
  }

  override fun toString(): String =
    StringBuilder("OwnershipWarrantyAlertResponse")
      .append("(details=")
      .append(details)
      .append(", id=")
      .append(id)
      .append(", alertType=")
      .append(alertType)
      .append(", alertStatus=")
      .append(alertStatus)
      .append(")")
      .toString()
}
