package iot.payload.cache;

import android.annotation.TargetApi;
import app.log.LogLevel;

/**
 * Payload channel decorator which caches payloads until a connection is (re-) established.
 */
@TargetApi(21)
public abstract class AbstractPayloadSender<T extends Payload> implements PayloadChannel<T> {

  public final PayloadCache<T> cache;
  public final PayloadChannel<T> channel;
  public final SendListener listener;
  public final String channelId;

  /**
   * Only one buffered send task is kept. startSend cancels the previous task before replacing it.
   */
  public BufferedSendTask<T> currentTask;

  // ---------------------------------------------------------
  // Constructors
  // ---------------------------------------------------------

  public AbstractPayloadSender(PayloadCache<T> cache, PayloadChannel<T> channel, SendListener listener) {
    this.cache = cache;
    this.channel = channel;
    this.listener = listener;
    // Must come after the channel assignment, because getChannelId reads channel.
    this.channelId = getChannelId();
  }

  // ---------------------------------------------------------
  // Abstract Methods
  // ---------------------------------------------------------

  /** @return limit of buffered requests (persisted). */
  public abstract int getBufferLimit();

  /** @return limit of retries when sending a buffered payload. */
  public abstract int getMaxRetries();

  /** evicts an element of the buffer no longer needed. */
  public abstract void evict(T payload);

  // ---------------------------------------------------------
  // Implemented Methods
  // ---------------------------------------------------------

  @Override
  public String getChannelId() {
    return channel.getChannelId();
  }

  /**
   * {@inheritDoc}
   *
   * @see PayloadChannel#send(Payload, ResultCallback)
   */
  @Override
  public long send(final T payload, final ResultCallback resultCallback) {
    LogLevel level = LogLevel.INFO;
    timber.log.Timber.tag("IoT");
    long startTime = System.currentTimeMillis();
    // The wrapper buffers the payload on failure and drains the buffer on success. The returned id
    // is the wrapped channel's id.
    return channel.send(payload, new TimedResultCallback(this, startTime, payload, resultCallback));
  }

  @Override
  public void cancel(long requestId) {
    channel.cancel(requestId);
    final BufferedSendTask<T> task = this.currentTask;
    if (task != null) {
      task.cancel();
    }
  }

  // ---------------------------------------------------------
  // Methods
  // ---------------------------------------------------------

  /**
   * starts the send task
   */
  public final void startSend(ResultCallback callback) {
    LogLevel level = LogLevel.INFO;
    timber.log.Timber.tag("IoT");
    BufferedSendTask<T> task = currentTask;
    if (task != null) {
      task.cancel();
    }
    // The task sends through the wrapped channel directly, so buffered sends do not pass through
    // TimedResultCallback again.
    task = new BufferedSendTask<>(cache, channel, listener, getMaxRetries());
    currentTask = task;
    // ResultObserver is passed in before execute(), which can reach a finished state before
    // returning, for example when the buffer is empty.
    task.state.addObserver(new ResultObserver(this, callback));
    currentTask.execute();
  }
}
