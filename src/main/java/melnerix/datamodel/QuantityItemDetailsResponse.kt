/*
 * Describes a quantity item read from JSON and derives display values from it: a thumbnail link, a
 * manufacturer-and-model label and the AVAILABLE quantity.
 */
package melnerix.datamodel

import com.google.gson.annotations.SerializedName

data class QuantityItemDetailsResponse(
				@SerializedName("id")
				val id: Int,
				@SerializedName("name")
				val name: String?,
				@SerializedName("stockUnitName")
				val stockUnitName: String?,
				@SerializedName("manufacturerName")
				val manufacturerName: String?,
				@SerializedName("model")
				val model: String?,
				@SerializedName("scanCode")
				val scanCode: String?,
				@SerializedName("inventoryNumber")
				val inventoryNumber: String?,
				@SerializedName("allocationStatusDetail")
				val allocationStatusDetail: List<AllocationStatusDetail>?,
				@SerializedName("quantityItemImageId")
				val quantityItemImageId: String?,
) {
		companion object;
		/**
		 * Null without an image id; otherwise documentUrl, the id and a thumbnail query, e.g.
		 * base/ and 7 give base/7?type=thumbnail.
		 */
		fun getThumbnailUrl(documentUrl: String): String? {
				return quantityItemImageId?.let { "$documentUrl$quantityItemImageId?type=thumbnail" }
		}

		val manufacturerAndModel: String
				get() {
						val manufacturerAndModel = StringBuilder()
						if (manufacturerName != null) {
								manufacturerAndModel.append(manufacturerName)
								manufacturerAndModel.append(" ")
						}
						if (model != null) {
								manufacturerAndModel.append(model)
						}
						// Trim removes the space left when model is null, so manufacturer Acme
						// alone gives "Acme"; both null give an empty string.
						return manufacturerAndModel.toString().trim()
				}

		// Quantity of the "AVAILABLE" allocation status, 0.0 when there is none
		val availableQuantity: Double
				get() = allocationStatusDetail?.firstOrNull{ it.status?.code=="AVAILABLE"}?.totalStockQuantity ?: 0.0

}
