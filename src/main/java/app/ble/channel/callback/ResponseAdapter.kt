package app.ble.channel.callback

import app.ble.channel.CharacteristicResponse
import communication.ResponseCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Adapter callback class for converting Continuation-based API of KOTLIN coroutines
 * into callback driven response mechanism
 */
internal class ResponseAdapter(
  private val continuation: Continuation<CharacteristicResponse>
): ResponseCallback<CharacteristicResponse> {

  /**
   * A continuation can be resumed only once, so each adapter must receive exactly one response.
   */
  override fun onResponse(response: CharacteristicResponse) {
    continuation.resume(response)
  }
}
