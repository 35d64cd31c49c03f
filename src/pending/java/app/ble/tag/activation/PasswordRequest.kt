package app.ble.tag.activation

import app.ble.channel.WriteRequest

/**
 * Writes the password followed by five zero bytes to the activation characteristic.
 */
class PasswordRequest(
    bleRequest: WriteRequest
) : ActivationStep(bleRequest)
