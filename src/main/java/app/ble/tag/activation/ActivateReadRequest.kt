/*
 * Step that reads the activation characteristic to confirm the final outcome.
 */
package app.ble.tag.activation

import app.ble.channel.ReadRequest

class ActivateReadRequest(
    bleRequest: ReadRequest
) : ActivationStep(bleRequest)
