/*
 * Gson-mapped wrapper around the optional list of scan code types the server returns.
 */
package app.addasset.torrilor.response

import com.google.gson.annotations.SerializedName

data class ListScanCodeTypeResponse (
    @SerializedName("assetIdentificationMechanismResponses")
    val assetIdentificationMechanismResponses : List<ScanCodeTypeResponse>? = null
)
