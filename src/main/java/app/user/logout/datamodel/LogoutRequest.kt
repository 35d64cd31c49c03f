/*
 * Logout request body whose only field, language, defaults to "en".
 */
package app.user.logout.datamodel

import com.google.gson.annotations.SerializedName

data class LogoutRequest(
        @SerializedName("language")
        val language: String = "en"
)
