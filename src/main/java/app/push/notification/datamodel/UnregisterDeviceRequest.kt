/*
 * Unregistration body with the same deviceId and platform fields as registration, but without the
 * token.
 */
package app.push.notification.datamodel

import com.google.gson.annotations.SerializedName

data class UnregisterDeviceRequest(
        @SerializedName("deviceId")
        val deviceId: String,
        @SerializedName("platform")
        val platform: String = "Android"
)
