/*
 * Groups gateways under one named section; a null gateway list stays null when the service
 * converts the section.
 */
package activetracking.datamodel

import com.google.gson.annotations.SerializedName

data class GatewaySectionResponse(
        @SerializedName("id")
        val id: Int,
        @SerializedName("name")
        val name: String?,
        @SerializedName("gateways")
        val gateways: List<GatewayResponse>?)
