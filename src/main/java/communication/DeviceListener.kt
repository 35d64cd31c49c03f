package communication

import device.driver.Labeled

/**
 * Callbacks for a labeled device's connection events and channel errors.
 */
interface DeviceListener<DeviceT: Labeled<*>, ChannelErrorT> {

    fun onError(error: ChannelErrorT)

    fun onConnected(device: DeviceT)

    fun onDisconnected(device: DeviceT)
}
