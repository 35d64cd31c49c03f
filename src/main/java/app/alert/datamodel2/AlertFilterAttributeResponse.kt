/*
 * Holds the filter choices that Gson reads from five JSON list keys, each left null when its key
 * is absent. Equality and hashing walk the same five lists in the same order, so equal objects
 * always hash alike, and toString prints them under their JSON key names.
 */
package app.alert.datamodel2

import com.google.gson.annotations.SerializedName

class AlertFilterAttributeResponse {
  @SerializedName("manufacturerName")
  val manufacturerNames: List<String>? = null

  @SerializedName("model")
  val models: List<String>? = null

  @SerializedName("alertStatus")
  val alertStatuses: List<AlertFilterAttributeStatusResponse>? = null

  @SerializedName("alertName")
  val alertNames: List<String>? = null

  @SerializedName("alertType")
  val alertTypes: List<AlertFilterAttributeStatusResponse>? = null

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other !is AlertFilterAttributeResponse) {
      return false
    }

    // List equality goes element by element in order, so the same values in another order make the
    // objects unequal.
    if (manufacturerNames != other.manufacturerNames) {
      return false
    }

    if (models != other.models) {
      return false
    }

    if (alertStatuses != other.alertStatuses) {
      return false
    }

    if (alertNames != other.alertNames) {
      return false
    }

    if (alertTypes != other.alertTypes) {
      return false
    }

    return true
  }

  /**
   * Each null adds 0 while an empty list adds its hash of 1. With only manufacturerNames empty,
   * the result is 1, then 31, 961, 29791 and 923521 after the other four steps.
   */
  override fun hashCode(): Int {
    var result = if (manufacturerNames != null) {
      manufacturerNames.hashCode()
    } else {
      0
    }

    result = 31 * result + if (models != null) {
      models.hashCode()
    } else {
      0
    }

    result = 31 * result + if (alertStatuses != null) {
      alertStatuses.hashCode()
    } else {
      0
    }

    result = 31 * result + if (alertNames != null) {
      alertNames.hashCode()
    } else {
      0
    }

    result = 31 * result + if (alertTypes != null) {
      alertTypes.hashCode()
    } else {
      0
    }

    return result
  }

  override fun toString(): String =
    StringBuilder("AlertFilterAttributeResponse")
      .append("(manufacturerName=")
      .append(manufacturerNames)
      .append(", model=")
      .append(models)
      .append(", alertStatus=")
      .append(alertStatuses)
      .append(", alertName=")
      .append(alertNames)
      .append(", alertType=")
      .append(alertTypes)
      .append(")")
      .toString()
}
