/*
 * Step that writes the timestamp and timezone offset code to the tag.
 */
package app.ble.tag.activation

import app.ble.channel.BleWriteRequest

class TimeSyncWriteRequest(
    bleRequest: BleWriteRequest
) : ActivationStep(bleRequest)
