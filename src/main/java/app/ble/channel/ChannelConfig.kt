/*
 * Channel settings: the GATT service used for every request and the autoConnect flag passed to
 * connectGatt.
 */
package app.ble.channel

import app.component.Component
import java.util.UUID

class ChannelConfig(
    id: Int,
    version: Int,
    val serviceId: UUID,
    val autoConnect: Boolean
) : Component
