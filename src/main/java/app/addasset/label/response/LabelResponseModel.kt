/*
 * Gson-mapped label with id, name and asset count, used both for reading labels and for building
 * creation requests.
 */
package app.addasset.label.response

import com.google.gson.annotations.SerializedName

class LabelResponseModel (
    @SerializedName("labelId")
    val labelId: Int,
    @SerializedName("labelName")
    val labelName: String,
    @SerializedName("assetCount")
    val assetCount: Int){

}
