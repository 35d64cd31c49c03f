/*
 * Holds a device identifier paired with its token as one immutable value.
 */
package app.notification.device.model

data class RegisterDeviceModel(
    val deviceId: String,
    val token: String
)
