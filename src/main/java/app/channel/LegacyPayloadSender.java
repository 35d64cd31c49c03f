/*
 * Deprecated AbstractPayloadSender for LandaliaPayload messages. It wires a database cache that
 * converts payloads through PayloadAdapter to a PostChannel that reports to the given
 * StatusListener. It overrides eviction to drop a payload from the cache, notify the listener and
 * record a discarded status, and it reads its limits from the channel queue's settings delegate.
 */
package app.channel;

import app.utils.AppUtils;
import android.content.Context;

import com.landalia.connectivity.hiltiiot.hiltipayloadgenerator.LandaliaPayload;

import iot.payload.cache.AbstractPayloadSender;
import iot.payload.cache.DbPayloadCache;
import iot.payload.cache.Payload;
import iot.payload.cache.SendListener;
import iot.payload.cache.StatusListener;
import app.payload.summary.PayloadAdapter;
import app.log.LogLevel;

@Deprecated
public class LegacyPayloadSender extends AbstractPayloadSender {

    public LegacyPayloadSender(Context context, StatusListener sender, SendListener listener) {
        // The cache and channel are created here and handed to the superclass, which exposes them
        // as cache and channel.
        super(new DbPayloadCache<LandaliaPayload>(context,
                        new PayloadAdapter()),
                new PostChannel<LandaliaPayload>(context, sender),
                listener);
    }

    @Override
    public void evict(Payload payload) {

        // Any payload given here must be a LandaliaPayload, or the cast throws ClassCastException.
        LandaliaPayload msg = (LandaliaPayload) payload;
        // The payload is removed from the cache before the listener hears of it, so onCancel sees
        // it already gone.
        this.cache.remove(channelId, msg);
        if (this.listener != null) {
            this.listener.onCancel(msg);
        }
        //log payload discarded
        LogLevel level = LogLevel.DEBUG;
        // Records a discarded status line for this payload.
        AppUtils.payloadStatusXml(msg, "discarded");
        timber.log.Timber.tag("ExampleIoT");
    }

    @Override
    public int getBufferLimit() {
        PostChannel<LandaliaPayload> channel = (PostChannel<LandaliaPayload>) this.channel;
        // The buffer limit comes from getMaxAttempts, which in DefaultConfig returns maxBatchSize.
        return channel.getQueue().delegate.getMaxAttempts();
    }

    @Override
    public int getMaxRetries() {
        PostChannel<LandaliaPayload> channel = (PostChannel<LandaliaPayload>) this.channel;
        // The retry count comes from getLimit, which in DefaultConfig returns maxQueueSize.
        return channel.getQueue().delegate.getLimit();
    }
}
