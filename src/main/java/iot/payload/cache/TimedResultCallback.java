/*
 * Wraps the caller's callback for one direct send from AbstractPayloadSender. On error it makes
 * room when the cache has reached the buffer limit, buffers the failed payload, notifies the
 * listener and passes the error on. On success it starts a buffered drain through startSend, which
 * later reports to the same callback.
 */
package iot.payload.cache;

import app.utils.AppUtils;
import app.log.LogLevel;
import app.task.ValueHolder;

import java.util.List;

/**
 * Result callback which measures the duration of a channel request, buffers the payload if sending failed and
 * otherwise continues with sending the buffered payloads.
 */
public final class TimedResultCallback implements ResultCallback {
  public final long startTime;
  public final Payload payload;
  public final ResultCallback callback;
  public final AbstractPayloadSender sender;

  @Override
  public final void onResult(SendResult status) {
    final AbstractPayloadSender sender = this.sender;
    final long startTime = this.startTime;
    final Payload payload = this.payload;
    final ResultCallback callback = this.callback;
    // Time since AbstractPayloadSender.send recorded startTime, used only in the summary log.
    final long time = System.currentTimeMillis() - startTime;
    // Cache size before any eviction or saving below.
    int count = sender.cache.getAll(sender.channelId).size();
    ValueHolder<ChannelError> error = status.resultCode;
    if (error != null) {
      final ChannelError channelError = error.value;
      LogLevel level = LogLevel.ERROR;
      AppUtils.iotSummaryLog(channelError.message, time, count);
      timber.log.Timber.tag("IoT");
      List<Payload> payloads = sender.cache.getAll(sender.channelId);
      // With a limit of 10 and 10 payloads stored, the oldest is taken out of the cache and passed
      // to evict before the failed payload is saved.
      if (payloads != null && payloads.size() >= sender.getBufferLimit()) {
        final Payload evictedPayload = sender.cache.getOldest(sender.channelId);
        sender.evict(evictedPayload);
      }
      sender.cache.save(sender.channelId, payload);
      final SendListener listener = sender.listener;
      if (listener != null) {
        listener.onError(payload, channelError);
      }
      // Only the error path calls the caller directly; on success the callback goes to startSend
      // and fires when the drain task finishes.
      callback.onResult(status);
    } else {
      LogLevel level = LogLevel.INFO;
      AppUtils.iotSummaryLog(status.result.name(), time, count);
      timber.log.Timber.tag("IoT");
      sender.startSend(callback);
    }
  }

  public TimedResultCallback(AbstractPayloadSender abstractPayloadSender, long startTime, Payload payload, ResultCallback resultCallback) {
    this.sender = abstractPayloadSender;
    this.startTime = startTime;
    this.payload = payload;
    this.callback = resultCallback;
  }
}
