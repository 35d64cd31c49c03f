/*
 * Sends CompactPayload objects over a PostChannel and keeps them in a database-backed cache that
 * stores them through CompactPayloadConverter. The buffer and retry limits come from the
 * PostChannel's settings delegate. Evicting a payload removes it from the cache, tells the
 * listener it was cancelled and records a "discarded" status for it.
 */
package app.channel

import android.content.Context
import app.utils.payloadStatusXml
import com.landalia.connectivity.hiltiiot.hiltipayloadgenerator.thinpayloadv2.CompactPayload
import iot.payload.cache.SendListener
import iot.payload.cache.AbstractPayloadSender
import iot.payload.cache.DbPayloadCache
import iot.payload.cache.StatusListener

class CompactPayloadChannel(
    context: Context,
    tokenProvider: StatusListener,
    listener: SendListener?
) : AbstractPayloadSender<CompactPayload>(
    DbPayloadCache(context, CompactPayloadConverter()),
    PostChannel(context, tokenProvider),
    listener
) {
    override fun getBufferLimit(): Int {
        return (channel as PostChannel<*>).queue.delegate.maxAttempts
    }

    override fun getMaxRetries(): Int {
        return (channel as PostChannel<*>).queue.delegate.limit
    }

    override fun evict(payloadToRemove: CompactPayload) {
        cache.remove(channelId, payloadToRemove)
        if (listener != null) listener!!.onCancel(payloadToRemove)
        payloadStatusXml(payloadToRemove, "discarded")
        timber.log.Timber.tag("AssetTrack")
    }

}
