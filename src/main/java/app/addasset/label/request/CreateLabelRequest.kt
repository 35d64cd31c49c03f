/*
 * Gson request body holding the list of labels to be created on the server.
 */
package app.addasset.label.request

import app.addasset.label.response.LabelResponseModel
import com.google.gson.annotations.SerializedName

class CreateLabelRequest(
    @SerializedName("labels")
    var labels: List<LabelResponseModel>? = null ) {

}
