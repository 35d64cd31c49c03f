/*
 * Registration body that Gson writes as deviceId, platform and token, with platform defaulting to
 * "Android".
 */
package app.push.notification.datamodel

import com.google.gson.annotations.SerializedName

data class RegisterDeviceRequest(
        @SerializedName("deviceId")
        val deviceId: String,
        @SerializedName("platform")
        val platform: String = "Android",
        @SerializedName("token")
        val token: String
)
