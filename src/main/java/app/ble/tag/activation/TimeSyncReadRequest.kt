/*
 * Step that reads back the time-sync bytes to verify the tag's clock and timezone.
 */
package app.ble.tag.activation

import app.ble.channel.ReadRequest

class TimeSyncReadRequest(
    bleRequest: ReadRequest
) : ActivationStep(bleRequest)
