/*
 * Holds only a device identifier, with value equality from the data class.
 */
package app.notification.device.model

data class UnregisterDeviceModel(
    val deviceId: String
)
