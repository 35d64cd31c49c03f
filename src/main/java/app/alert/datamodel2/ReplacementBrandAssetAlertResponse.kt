/*
 * Alert variant read through Gson that supplies the id, alertType and alertStatus members declared
 * by AlertResponse and adds nullable details.
 */
package app.alert.datamodel2

import com.google.gson.annotations.SerializedName

data class ReplacementBrandAssetAlertResponse(
    @SerializedName("details") val details: ReplacementBrandAssetAlertDetailsResponse?,
    @SerializedName("id") override val id: Int,
    @SerializedName("alertType") override val alertType: AlertTypeResponse?,
    @SerializedName("alertStatus") override val alertStatus: AlertStatusResponse?
) : AlertResponse()
