/*
 * Holds the details of a gateway-offline alert as Gson parses them from JSON. It combines asset
 * fields with alert fields that it overrides from AlertDetailResponse. Each property takes its
 * value from the JSON key named in its SerializedName annotation, so a key missing from the
 * payload leaves the declared default of 0 or null. The equals, hashCode and toString methods walk
 * the same 21 properties in the same order, which keeps equal objects on equal hash codes. Adding
 * a property means adding it to all three methods.
 */
package app.alert.datamodel2

import com.google.gson.annotations.SerializedName

/**
 * Extends AlertDetailResponse through its no-argument constructor, so Gson can create an instance
 * and then overwrite only the fields it finds in the JSON.
 */
public class GatewayOfflineAlertDetailResponse : AlertDetailResponse() {
	/**
	 * assetId is a non-null Int, so a missing key yields 0 rather than null, and callers cannot
	 * tell an absent id from a real 0.
	 */
	@SerializedName("assetId")
	public val assetId : Int = 0
	@SerializedName("assetName")
	public val assetName : String? = null
	@SerializedName("currentLocation")
	public val currentLocation : String? = null
	@SerializedName("inventoryNumber")
	public val inventoryNumber : String? = null
	@SerializedName("inventoryWorker")
	public val inventoryWorker : String? = null
	@SerializedName("manufacturer")
	public val manufacturer : String? = null
	@SerializedName("model")
	public val model : String? = null
	@SerializedName("responsibleWorker")
	public val responsibleWorker : String? = null
	@SerializedName("scanCode")
	public val scanCode : String? = null
	/**
	 * The JSON key here does not match the property name. The property can be renamed freely, but
	 * the key string must stay as the server sends it.
	 */
	@SerializedName("torriLor")
	public val scanCodeType : ScanCodeTypeResponse? = null
	@SerializedName("gatewayOfflineDate")
	public val gatewayOfflineDate: String? = null
	/**
	 * As with scanCodeType, the key differs from the property name. Unlike assetId, this property
	 * is nullable, so an absent parent stays null instead of becoming 0.
	 */
	@SerializedName("welriBexOfId")
	public val parentStorageAssetId: Int? = null
	@SerializedName("welriBexOf")
	public val parentStorageAssetName: String? = null
	/**
	 * id and the alert properties after it override members of AlertDetailResponse, so code
	 * holding the base type reads these values, and they also count in this class's equals and
	 * hashCode.
	 */
	@SerializedName("id")
	public override val id : Int = 0
	@SerializedName("alertType")
	public override val alertType : AlertTypeResponse? = null
	@SerializedName("alertStatus")
	public override val alertStatus : AlertStatusResponse? = null
	@SerializedName("group")
	public override val group : AlertGroupResponse? = null
	@SerializedName("alertGeneratedDate")
	public override val alertGeneratedDate : String? = null
	/**
	 * numOfDays is kept as the String the JSON supplies, so any arithmetic on it needs parsing by
	 * the caller.
	 */
	@SerializedName("numOfDays")
	public override val numOfDays : String? = null
	@SerializedName("alertName")
	public override val alertName : String? = null
	@SerializedName("dismissedBy")
	public override val dismissedBy: String? = null

	/**
	 * Compares all 21 properties one by one with ==, which treats two nulls as equal and otherwise
	 * calls equals on the left value. The first difference returns false.
	 */
	public override fun equals(other: Any?): Boolean {
      if (this === other) {
         return true
      } else if (other !is GatewayOfflineAlertDetailResponse) {
         return false
      } else {
         // The smart cast has already typed other, so this copy only names it for the comparisons
         // below.
         val response : GatewayOfflineAlertDetailResponse = other
         if (this.assetId != response.assetId) {
            return false
         } else if (this.assetName != response.assetName) {
            return false
         } else if (this.currentLocation != response.currentLocation) {
            return false
         } else if (this.inventoryNumber != response.inventoryNumber) {
            return false
         } else if (this.inventoryWorker != response.inventoryWorker) {
            return false
         } else if (this.manufacturer != response.manufacturer) {
            return false
         } else if (this.model != response.model) {
            return false
         } else if (this.responsibleWorker != response.responsibleWorker) {
            return false
         } else if (this.scanCode != response.scanCode) {
            return false
         } else if (this.scanCodeType != response.scanCodeType) {
            return false
         } else if (this.gatewayOfflineDate != response.gatewayOfflineDate) {
            return false
         } else if (this.parentStorageAssetId != response.parentStorageAssetId) {
            return false
         } else if (this.parentStorageAssetName != response.parentStorageAssetName) {
            return false
         } else if (this.id != response.id) {
            return false
         } else if (this.alertType != response.alertType) {
            return false
         } else if (this.alertStatus != response.alertStatus) {
            return false
         } else if (this.group != response.group) {
            return false
         } else if (this.alertGeneratedDate != response.alertGeneratedDate) {
            return false
         } else if (this.numOfDays != response.numOfDays) {
            return false
         } else if (this.alertName != response.alertName) {
            return false
         } else if (this.dismissedBy != response.dismissedBy) {
            return false
         } else {
            return true
         }
      }
   }

	/**
	 * Builds the hash as a base-31 polynomial over the properties in declaration order, where a
	 * null property adds 0 and Int arithmetic wraps silently on overflow. Written out, the result
	 * is the sum of each property's hash times 31 raised to the number of properties after it, so
	 * assetId is weighted by 31^20 and dismissedBy by 1.
	 */
	public override fun hashCode(): Int {
      val assetIdValue : Int = this.assetId
      // Multiplying before adding the next field means the same values in a different order give a
      // different hash. For example, assetId 1 with every other property null or 0 gives 31^20
      // wrapped to 32 bits, not 1.
      var result : Int = assetIdValue * 31
      val assetNameValue : String? = this.assetName
      var fieldHash : Int
      var assetNameHash : Int
      // The null check stands in for a null-safe hashCode call. Each nullable property below
      // repeats the same pattern, reusing the shared fieldHash variable.
      if (assetNameValue != null) {
         assetNameHash = assetNameValue.hashCode()
      } else {
         assetNameHash = 0
      }

      result = (result + assetNameHash) * 31
      val currentLocationValue : String? = this.currentLocation
      if (currentLocationValue != null) {
         fieldHash = currentLocationValue.hashCode()
      } else {
         fieldHash = 0
      }

      result = (result + fieldHash) * 31
      val inventoryNumberValue : String? = this.inventoryNumber
      if (inventoryNumberValue != null) {
         fieldHash = inventoryNumberValue.hashCode()
      } else {
         fieldHash = 0
      }

      result = (result + fieldHash) * 31
      val inventoryWorkerValue : String? = this.inventoryWorker
      if (inventoryWorkerValue != null) {
         fieldHash = inventoryWorkerValue.hashCode()
      } else {
         fieldHash = 0
      }

      result = (result + fieldHash) * 31
      val manufacturerValue : String? = this.manufacturer
      if (manufacturerValue != null) {
         fieldHash = manufacturerValue.hashCode()
      } else {
         fieldHash = 0
      }

      result = (result + fieldHash) * 31
      val modelValue : String? = this.model
      if (modelValue != null) {
         fieldHash = modelValue.hashCode()
      } else {
         fieldHash = 0
      }

      result = (result + fieldHash) * 31
      val responsibleWorkerValue : String? = this.responsibleWorker
      if (responsibleWorkerValue != null) {
         fieldHash = responsibleWorkerValue.hashCode()
      } else {
         fieldHash = 0
      }

      result = (result + fieldHash) * 31
      val scanCodeValue : String? = this.scanCode
      if (scanCodeValue != null) {
         fieldHash = scanCodeValue.hashCode()
      } else {
         fieldHash = 0
      }

      result = (result + fieldHash) * 31
      val scanCodeTypeValue : ScanCodeTypeResponse? = this.scanCodeType
      if (scanCodeTypeValue != null) {
         fieldHash = scanCodeTypeValue.hashCode()
      } else {
         fieldHash = 0
      }

      result = (result + fieldHash) * 31
      val gatewayOfflineDateValue : String? = this.gatewayOfflineDate
      if (gatewayOfflineDateValue != null) {
         fieldHash = gatewayOfflineDateValue.hashCode()
      } else {
         fieldHash = 0
      }

      result = (result + fieldHash) * 31
      val parentStorageAssetIdValue : Int? = this.parentStorageAssetId
      if (parentStorageAssetIdValue != null) {
         fieldHash = parentStorageAssetIdValue.hashCode()
      } else {
         fieldHash = 0
      }

      result = (result + fieldHash) * 31
      val parentStorageAssetNameValue : String? = this.parentStorageAssetName
      if (parentStorageAssetNameValue != null) {
         fieldHash = parentStorageAssetNameValue.hashCode()
      } else {
         fieldHash = 0
      }

      // id is a non-null Int, so its value is added directly without a null check, between
      // parentStorageAssetName and alertType.
      result = ((result + fieldHash) * 31 + this.id) * 31
      val alertTypeValue : AlertTypeResponse? = this.alertType
      if (alertTypeValue != null) {
         fieldHash = alertTypeValue.hashCode()
      } else {
         fieldHash = 0
      }

      result = (result + fieldHash) * 31
      val alertStatusValue : AlertStatusResponse? = this.alertStatus
      if (alertStatusValue != null) {
         fieldHash = alertStatusValue.hashCode()
      } else {
         fieldHash = 0
      }

      result = (result + fieldHash) * 31
      val groupValue : AlertGroupResponse? = this.group
      if (groupValue != null) {
         fieldHash = groupValue.hashCode()
      } else {
         fieldHash = 0
      }

      result = (result + fieldHash) * 31
      val alertGeneratedDateValue : String? = this.alertGeneratedDate
      if (alertGeneratedDateValue != null) {
         fieldHash = alertGeneratedDateValue.hashCode()
      } else {
         fieldHash = 0
      }

      result = (result + fieldHash) * 31
      val numOfDaysValue : String? = this.numOfDays
      if (numOfDaysValue != null) {
         fieldHash = numOfDaysValue.hashCode()
      } else {
         fieldHash = 0
      }

      result = (result + fieldHash) * 31
      val alertNameValue : String? = this.alertName
      if (alertNameValue != null) {
         fieldHash = alertNameValue.hashCode()
      } else {
         fieldHash = 0
      }

      // alertName's hash is added without a trailing multiply, because the dismissedBy branch
      // below still shifts the result once more.
      result += fieldHash
      val dismissedByValue : String? = this.dismissedBy
      // dismissedBy is the last term, with weight 1, so when it is null the method returns result
      // * 31 with nothing added. For example, if every property is null or 0 except dismissedBy
      // with hash 5, the method returns 5.
      return if (dismissedByValue != null) {
         fieldHash = dismissedByValue.hashCode()
         result * 31 + fieldHash
      } else {
         result * 31
      }
   }

	/**
	 * Lists every property in the same order as equals. The labels for scanCodeType and the two
	 * parent storage properties are printed exactly as written in this string rather than as the
	 * property names, so logs show those labels. Null values print as the text null, and nested
	 * responses print through their own toString.
	 */
	public override fun toString(): String {
      return "GatewayOfflineAlertDetailResponse(assetId=" + this.assetId + ", assetName=" + this.assetName + ", currentLocation=" + this.currentLocation + ", inventoryNumber=" + this.inventoryNumber + ", inventoryWorker=" + this.inventoryWorker + ", manufacturer=" + this.manufacturer + ", model=" + this.model + ", responsibleWorker=" + this.responsibleWorker + ", scanCode=" + this.scanCode + ", torriLor=" + this.scanCodeType + ", gatewayOfflineDate=" + this.gatewayOfflineDate + ", parentWelriBexId=" + this.parentStorageAssetId + ", parentWelriBexName=" + this.parentStorageAssetName + ", id=" + this.id + ", alertType=" + this.alertType + ", alertStatus=" + this.alertStatus + ", group=" + this.group + ", alertGeneratedDate=" + this.alertGeneratedDate + ", numOfDays=" + this.numOfDays + ", alertName=" + this.alertName + ", dismissedBy=" + this.dismissedBy + ')'
   }
}
