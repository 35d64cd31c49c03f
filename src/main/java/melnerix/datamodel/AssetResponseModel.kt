/*
 * Carries only the asset id read from JSON key "assetId".
 */
package melnerix.datamodel

import com.google.gson.annotations.SerializedName

data class AssetResponseModel(
				@SerializedName("assetId")
				val assetId: Int
)
