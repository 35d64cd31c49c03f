/*
 * One entry of a submit response's invalidResponse list; without an equals override, instances
 * compare by identity.
 */
package app.transfer.datamodel

import app.network.model.ErrorResponse
import com.google.gson.annotations.SerializedName

class SubmitTransferInvalidResponse {
    @SerializedName("id") val id: Int = 0
    @SerializedName("transferAssetType") val transferAssetType: String? = null
    @SerializedName("errors") val errors: List<ErrorResponse>? = null
}
