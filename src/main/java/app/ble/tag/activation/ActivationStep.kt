/*
 * Sealed base wrapping each step's characteristic request, allowing exhaustive when branches.
 */
package app.ble.tag.activation

import app.ble.channel.CharacteristicRequest

sealed class ActivationStep(val bleRequest: CharacteristicRequest)
