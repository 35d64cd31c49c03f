/*
 * Holds one gateway alert as Gson reads it from JSON: the id, type and status that override
 * AlertResponse members, plus nullable gateway details.
 */
package app.alert.datamodel2

import com.google.gson.annotations.SerializedName

data class GatewayAlertResponse(
    @SerializedName("details")
    val details: GatewayAlertDetailsResponse?,
    @SerializedName("id")
    override val id: Int,
    @SerializedName("alertType")
    override val alertType: AlertTypeResponse?,
    @SerializedName("alertStatus")
    override val alertStatus: AlertStatusResponse?
) : AlertResponse()
