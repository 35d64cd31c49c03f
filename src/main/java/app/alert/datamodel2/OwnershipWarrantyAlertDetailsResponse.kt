/*
 * Carries one asset's details as Gson fills them from eight JSON keys: an int asset id and seven
 * nullable strings. equals, hashCode and toString walk the same eight fields in declaration order,
 * so equal objects hash alike. OwnershipWarrantyAlertResponse compares and hashes its details
 * through these methods.
 */
package app.alert.datamodel2

import com.google.gson.annotations.SerializedName

class OwnershipWarrantyAlertDetailsResponse {
  /**
   * Stays 0 when the key is missing, since an Int field cannot be null, so a missing id and an id
   * of 0 compare as equal.
   */
  @SerializedName("assetId")
  val assetId: Int = 0

  @SerializedName("assetName")
  val assetName: String? = null

  @SerializedName("currentLocationName")
  val currentLocationName: String? = null

  @SerializedName("inventoryWorkerName")
  val inventoryWorkerName: String? = null

  @SerializedName("manufacturerName")
  val manufacturerName: String? = null

  @SerializedName("model")
  val model: String? = null

  @SerializedName("responsibleWorkerName")
  val responsibleWorkerName: String? = null

  /**
   * Kept as the raw string from JSON with no date parsing, so comparison is by exact text.
   */
  @SerializedName("warrantyExpiryDate")
  val warrantyExpiryDate: String? = null

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other !is OwnershipWarrantyAlertDetailsResponse) {
      return false
    }

    if (assetId != other.assetId) {
      return false
    }

    if (assetName != other.assetName) {
      return false
    }

    if (currentLocationName != other.currentLocationName) {
      return false
    }

    if (inventoryWorkerName != other.inventoryWorkerName) {
      return false
    }

    if (manufacturerName != other.manufacturerName) {
      return false
    }

    if (model != other.model) {
      return false
    }

    if (responsibleWorkerName != other.responsibleWorkerName) {
      return false
    }

    if (warrantyExpiryDate != other.warrantyExpiryDate) {
      return false
    }

    return true
  }

  override fun hashCode(): Int {
    // The id seeds the hash directly. Each later field multiplies by 31 and adds its own hash, or
    // 0 for null, and Int overflow wraps silently. For example, id 1 with assetName "a" (hash 97)
    // gives 31 + 97 = 128 before the next field.
    var result = assetId
    result = 31 * result + if (assetName != null) {
      assetName.hashCode()
    } else {
      0
    }

    result = 31 * result + if (currentLocationName != null) {
      currentLocationName.hashCode()
    } else {
      0
    }

    result = 31 * result + if (inventoryWorkerName != null) {
      inventoryWorkerName.hashCode()
    } else {
      0
    }

    result = 31 * result + if (manufacturerName != null) {
      manufacturerName.hashCode()
    } else {
      0
    }

    result = 31 * result + if (model != null) {
      model.hashCode()
    } else {
      0
    }

    result = 31 * result + if (responsibleWorkerName != null) {
      responsibleWorkerName.hashCode()
    } else {
      0
    }

    result = 31 * result + if (warrantyExpiryDate != null) {
      warrantyExpiryDate.hashCode()
    } else {
      0
    }

    return result
  }

  /**
   * Several labels here differ from the JSON keys, such as currentLocation and
   * warrantyExpirationDate, so log output cannot be matched to the payload by key name.
   */
  override fun toString(): String =
    StringBuilder("OwnershipWarrantyAlertDetailsResponse")
      .append("(assetId=")
      .append(assetId)
      .append(", assetName=")
      .append(assetName)
      .append(", currentLocation=")
      .append(currentLocationName)
      .append(", inventoryWorker=")
      .append(inventoryWorkerName)
      .append(", manufacturer=")
      .append(manufacturerName)
      .append(", model=")
      .append(model)
      .append(", responsibleWorker=")
      .append(responsibleWorkerName)
      .append(", warrantyExpirationDate=")
      .append(warrantyExpiryDate)
      .append(")")
      .toString()
}
