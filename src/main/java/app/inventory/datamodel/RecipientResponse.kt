/*
 * Describes one report recipient by email address, numeric id and option, as listed in
 * recepientList.
 */
package app.inventory.datamodel

import com.google.gson.annotations.SerializedName

data class RecipientResponse(
    @SerializedName("emailAddress")
    val emailAddress: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("option")
    val option: String,
)
