/*
 * Resumes a coroutine with the reply bytes; a continuation can be resumed only once.
 */
package h.i.nfc.channel.callback

import communication.ResponseCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResponseCallbackAdapter(private val continuation: Continuation<ByteArray>) : ResponseCallback<ByteArray> {
    override fun onResponse(response: ByteArray) {
        continuation.resume(response)
    }
}
