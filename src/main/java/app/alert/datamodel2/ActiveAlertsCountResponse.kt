/*
 * Holds the alert count that Gson reads from the JSON key "count", kept as a nullable string, with
 * equality and hashing on that one field.
 */
package app.alert.datamodel2

import com.google.gson.annotations.SerializedName

class ActiveAlertsCountResponse {
  @SerializedName("count")
  val alertCount: String? = null


  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is ActiveAlertsCountResponse) {
      return false
    }

    if (alertCount != other.alertCount) {
      return false
    }

    return true
  }

  /**
   * Null maps to 0, so two responses without a count are equal and hash alike.
   */
  override fun hashCode(): Int =
    when (alertCount) {
      null -> {
        0
      }
      else -> {
        alertCount.hashCode()
      }
    }

  override fun toString(): String =
    StringBuilder("ActiveAlertsCountResponse")
      .append("(alertCount=")
      .append(alertCount)
      .append(")")
      .toString()
}
