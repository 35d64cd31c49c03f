/*
 * Position block of a tracking payload, copied field by field into a PositionModel; longitude,
 * latitude and provider may be null, while accuracy and altitude are plain doubles.
 */
package activetracking.datamodel

import com.google.gson.annotations.SerializedName

data class PositionResponse(
        @SerializedName("longitude")
        val longitude: Double?,
        @SerializedName("latitude")
        val latitude: Double?,
        @SerializedName("accuracy")
        val accuracy: Double,
        @SerializedName("provider")
        val provider: String?,
        @SerializedName("altitude")
        val altitude: Double
)
