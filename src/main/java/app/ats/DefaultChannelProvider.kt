/*
 * Builds one of two payload senders, LegacyPayloadSender or CompactPayloadChannel, chosen by the
 * requested class. Each gets a TokenProviderAdapter over the token provider, plus the cache
 * callback. Any other class is rejected with InstantiationException.
 */
package app.ats

import android.content.Context
import app.channel.CompactPayloadChannel
import app.channel.LegacyPayloadSender
import app.log.LogLevel
import app.log.Logger
import iot.payload.cache.AbstractPayloadSender
import iot.payload.cache.Payload
import iot.payload.cache.SendListener

class DefaultChannelProvider : ChannelProvider {

    override fun <T : AbstractPayloadSender<out K>, K : Payload<*>> createChannel(channelClass: Class<T>,
        appContext: Context,
        tokenProvider: StateListener,
        cacheCallback: SendListener,
    ): T {
        // The outer when matches the requested class object. Each inner when compares a fixed
        // class literal, so LegacyPayloadSender::class.java yields a LegacyPayloadSender and
        // CompactPayloadChannel::class.java yields a CompactPayloadChannel. The result is then
        // cast to T unchecked; this holds because the instance's class equals channelClass.
        return when (channelClass) {
            LegacyPayloadSender::class.java -> when (LegacyPayloadSender::class) {
                LegacyPayloadSender::class -> LegacyPayloadSender(appContext,
                    TokenProviderAdapter(tokenProvider), cacheCallback)
                CompactPayloadChannel::class -> CompactPayloadChannel(appContext,
                    TokenProviderAdapter(tokenProvider), cacheCallback)
                else -> {
                    val name = LegacyPayloadSender::class.java.name
                    Logger.log(LogLevel.ERROR, "no scanner supported with name $name")
                    throw InstantiationException("Cannot instantiate channel for scanner with name $name")
                }
            }
            CompactPayloadChannel::class.java -> when (CompactPayloadChannel::class) {
                LegacyPayloadSender::class -> LegacyPayloadSender(appContext,
                    TokenProviderAdapter(tokenProvider), cacheCallback)
                CompactPayloadChannel::class -> CompactPayloadChannel(appContext,
                    TokenProviderAdapter(tokenProvider), cacheCallback)
                else -> {
                    val name = CompactPayloadChannel::class.java.name
                    Logger.log(LogLevel.ERROR, "no scanner supported with name $name")
                    throw InstantiationException("Cannot instantiate channel for scanner with name $name")
                }
            }
            else -> throw InstantiationException(
                "Cannot instantiate channel for scanner with name ${channelClass.name})")
        } as T
    }

}
