/*
 * Gson reads a transfer's performing user: numeric id and nullable name.
 */
package app.transfer.datamodel

import com.google.gson.annotations.SerializedName

data class UserDetailsResponse(
    @SerializedName("userId")
    val userId: Int,
    
    @SerializedName("userName")
    val userName: String?
)
