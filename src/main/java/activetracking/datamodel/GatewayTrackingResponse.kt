/*
 * Top-level gateway tracking reply for one tracking id, with gateway sections split into locations
 * and storage assets; either list may be absent and then maps to null.
 */
package activetracking.datamodel

import com.google.gson.annotations.SerializedName

data class GatewayTrackingResponse(
        @SerializedName("id")
        val id: Int,
        @SerializedName("isCurrentlyTracked")
        val isCurrentlyTracked: Boolean,
        @SerializedName("locations")
        val locations: List<GatewaySectionResponse>?,
        @SerializedName("storageAssets")
        val storageAssets: List<GatewaySectionResponse>?)
