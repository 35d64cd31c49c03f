/*
 * Step that writes the zero-padded password to the activation characteristic.
 */
package app.ble.tag.activation

import app.ble.channel.BleWriteRequest

class PasswordRequest(
    bleRequest: BleWriteRequest
) : ActivationStep(bleRequest)
