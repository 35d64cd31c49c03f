/*
 * Completes the holder's future with the token, setting done and result before counting down the
 * latch; a null holder drops the token.
 */
package app.ats

import app.channel.FutureHolder

class TokenForwarder(private val sink: FutureHolder?) : TokenCallback {

    override fun onToken(token: String) {
        sink?.let {
            with(it.future) {
                done = true
                result = token
                latch.countDown()
            }
        }
    }
}
