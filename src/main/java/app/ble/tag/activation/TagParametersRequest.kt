/*
 * First step, reading tag parameters to decide whether activation proceeds.
 */
package app.ble.tag.activation

import app.ble.channel.ReadRequest

internal class TagParametersRequest(
    bleRequest: ReadRequest
) : ActivationStep(bleRequest)
