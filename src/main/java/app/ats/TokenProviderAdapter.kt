/*
 * Bridges the channel's status callback to the token provider by handing it a TokenForwarder that
 * completes the given holder's future.
 */
package app.ats

import app.channel.FutureHolder
import iot.payload.cache.StatusListener

class TokenProviderAdapter(private val tokenProvider: StateListener) :
    StatusListener {

    override fun onStatus(holder: FutureHolder?) {
        tokenProvider.onUpdate(TokenForwarder(holder))
    }

}
