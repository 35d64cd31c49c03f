/*
 * Logout response, where redirectUrl stays null if the JSON has no such field.
 */
package app.user.logout.datamodel

import com.google.gson.annotations.SerializedName

data class LogoutResponse(
        @SerializedName("redirectUrl")
        var redirectUrl: String? = null
)
