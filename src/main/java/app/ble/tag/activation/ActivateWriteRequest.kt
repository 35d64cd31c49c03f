/*
 * Step that writes the activate command to the activation characteristic.
 */
package app.ble.tag.activation

import app.ble.channel.BleWriteRequest

class ActivateWriteRequest(
    bleRequest: BleWriteRequest
) : ActivationStep(bleRequest)
