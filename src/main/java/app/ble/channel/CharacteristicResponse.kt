/*
 * Result of a characteristic request, holding an error type or response data; both default to
 * null.
 */
package app.ble.channel

import communication.ResponseWithError

class CharacteristicResponse(
    override val error: CharacteristicErrorType? = null,
    val data: ResponseData? = null
) : ResponseWithError<ResponseData?, CharacteristicErrorType?>
