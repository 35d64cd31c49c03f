/*
 * Gson-mapped result of a label creation call, holding created labels and any errors, either of
 * which may be null.
 */
package app.addasset.label.response

import app.network.model.ErrorResponse
import com.google.gson.annotations.SerializedName

class CreateLabelResponse(
    @SerializedName("labels")
    val labels: List<LabelResponseModel>? = null,
    @SerializedName("errors")
    val errors: List<ErrorResponse>? = null


)
