/*
 * Models one service alert read from JSON: its service details, critical flag and critical code,
 * plus the id, type and status it overrides from AlertResponse.
 */
package app.alert.datamodel2

import com.google.gson.annotations.SerializedName

data class ServiceAlertResponse(
    @SerializedName("details")
    var details: ServiceAlertDetailsResponse,
    @SerializedName("isCritical")
    var isCritical: Boolean,
    @SerializedName("criticalCode")
    var criticalCode: CriticalCodeResponse,
    @SerializedName("id")
    override var id: Int,
    @SerializedName("alertType")
    override var alertType: AlertTypeResponse,
    @SerializedName("alertStatus")
    override var alertStatus: AlertStatusResponse,
) : AlertResponse()
