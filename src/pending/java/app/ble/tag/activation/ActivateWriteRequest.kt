package app.ble.tag.activation

import app.ble.channel.WriteRequest

/**
 * Sends the fixed activate command; a failed write maps to ACTIVATE_ERROR.
 */
class ActivateWriteRequest(
    bleRequest: WriteRequest
) : ActivationStep(bleRequest)
