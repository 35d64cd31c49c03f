/*
 * Creates a payload sender of the requested class, wired to the app context, a token provider and
 * a listener for cached-payload outcomes.
 */
package app.ats

import android.content.Context
import iot.payload.cache.AbstractPayloadSender
import iot.payload.cache.Payload
import iot.payload.cache.SendListener

interface ChannelProvider {

    fun <T : AbstractPayloadSender<out K>, K : Payload<*>> createChannel(channelClass: Class<T>,
        appContext: Context,
        tokenProvider: StateListener,
        cacheCallback: SendListener,
    ): T
}
