package app.ble.tag.activation

import app.ble.channel.WriteRequest

/**
 * Writes four timestamp bytes plus one offset code byte.
 */
class TimeSyncWriteRequest(
    bleRequest: WriteRequest
) : ActivationStep(bleRequest)
