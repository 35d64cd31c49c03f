/*
 * Holds one gateway parsed by Gson; ActiveTrackingService turns its nullable name and timestamp
 * strings into a GatewayModel.
 */
package activetracking.datamodel

import com.google.gson.annotations.SerializedName

data class GatewayResponse(
        @SerializedName("id")
        val id: Int,
        @SerializedName("name")
        val name: String?,
        @SerializedName("iotTimeStamp")
        val iotTimeStamp: String?,
        @SerializedName("updatedOn")
        val updatedOn: String?)
