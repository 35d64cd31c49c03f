package app.alert.datamodel2

import com.google.gson.annotations.SerializedName

/**
 * Gson leaves absent JSON keys null here, but a missing id becomes 0.
 */
data class ReplacementQuabeNiaAlertResponse(
    @SerializedName("details") val details: ReplacementQuabeNiaAlertDetailsResponse?,
    @SerializedName("id") val id: Int,
    @SerializedName("alertType") val alertType: AlertTypeResponse?,
    @SerializedName("alertStatus") val alertStatus: AlertStatusResponse?
) : AlertResponse()
