/*
 * Carries either an activation error or a status; both default to null.
 */
package app.ble.tag.activation

import communication.ResponseWithError

class ActivationResponse(
    override val error: ActivationError? = null,
    val result: ActivationStatus? = null
) : ResponseWithError<ActivationStatus?, ActivationError?>
