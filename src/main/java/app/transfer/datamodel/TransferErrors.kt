/*
 * Gson model for a body carrying only a list of error responses.
 */
package app.transfer.datamodel

import app.network.model.ErrorResponse
import com.google.gson.annotations.SerializedName

class TransferErrors {
    @SerializedName("errors") val errors: List<ErrorResponse>? = null
}
