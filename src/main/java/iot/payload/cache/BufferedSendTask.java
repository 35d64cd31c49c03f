/*
 * Drains the channel's payload cache through the channel one payload at a time, as a Task whose
 * state goes from INIT to IN_PROGRESS and then to COMPLETED, FAILED or CANCELED. execute feeds a
 * success result into sendNextBuffered. Each send's outcome comes back through resultCallback,
 * which loops into sendNextBuffered on success and calls onSendFailed on error. retryCount counts
 * the successful sends in this run and ends the drain once it reaches maxRetries.
 */
package iot.payload.cache;

import app.utils.AppUtils;
import android.annotation.TargetApi;
import app.log.LogLevel;
import app.task.Task;
import app.task.TaskState;
import app.task.ValueHolder;

/**
 * A single task which sends the latest request (payload of the given T) and if sending was successful tries to send
 * further buffered requests.
 */
@TargetApi(21)
public class BufferedSendTask<T extends Payload> extends Task<SendResult> {

  public final PayloadCache<T> cache;
  public final PayloadChannel<T> channel;
  public final SendListener listener;
  public final int maxRetries;
  /**
   * -1 means no request is pending, the same value channel.send returns when it did not enqueue.
   */
  public long pendingRequestId = -1;
  public T currentPayload;
  public int retryCount;
  public long sendStartTime;

  public BufferedSendTask(PayloadCache<T> cache, PayloadChannel<T> channel, SendListener listener, int maxRetries) {
    this.cache = cache;
    this.channel = channel;
    this.listener = listener;
    this.maxRetries = maxRetries;
  }

  public final ResultCallback resultCallback = new ResultCallback() {

    @Override
    public void onResult(SendResult status) {
      ValueHolder<ChannelError> error = status.resultCode;
      // A non-null resultCode marks a failed send, which is logged with the duration since
      // sendStartTime and the current cache size.
      if (error != null) {
        ChannelError channelError = error.value;
        LogLevel level = LogLevel.ERROR;
        AppUtils.iotSummaryLog(channelError.message, System.currentTimeMillis() - sendStartTime, cache.getAll(channel.getChannelId()).size());
        timber.log.Timber.tag("IoT");
        onSendFailed(currentPayload, status);
      } else {
        pendingRequestId = -1;
        // Counting each success here bounds the run: with maxRetries 3, after three successful
        // sends retryCount is 3, so sendNextBuffered completes even if payloads remain buffered.
        retryCount++;
        LogLevel level = LogLevel.INFO;
        AppUtils.iotSummaryLog(status.result.name(), System.currentTimeMillis() - sendStartTime, cache.getAll(channel.getChannelId()).size());
        timber.log.Timber.tag("IoT");
        sendNextBuffered(status);
      }
    }
  };

  @Override
  public void cancel() {
    // Only an in-progress task is canceled; in any other state cancel does nothing and a finished
    // result is kept.
    if (TaskState.IN_PROGRESS == getState()) {
      channel.cancel(pendingRequestId);
      pendingRequestId = -1;
      result = null;
      setState(TaskState.CANCELED);
    }
  }

  @Override
  public void execute() {
    // A second execute call leaves the task FAILED with no result before it throws.
    if (TaskState.INIT != getState()) {
      result = null;
      setState(TaskState.FAILED);
      throw new IllegalStateException("a task is already executing or in finished state");
    }
    setState(TaskState.IN_PROGRESS);
    // Seeding with a SUCCESS result means an empty cache completes the task at once with SUCCESS,
    // and no listener is told because currentPayload is still null.
    sendNextBuffered(new SendResult(SendStatus.SUCCESS));
  }

  public final void onSendFailed(Payload payload, SendResult status) {
    // The payload that failed is saved back to the cache so a later run can send it again.
    cache.save(channel.getChannelId(), currentPayload);
    result = status;
    setState(TaskState.FAILED);
    final SendListener listener = this.listener;
    if (listener != null) {
      listener.onError(payload, status.resultCode.value);
    }
    currentPayload = null;
    retryCount = 0;
  }

  public final void sendNextBuffered(SendResult status) {
    // The cache is only read while retries remain, so reaching the limit takes nothing out of it.
    final T next = retryCount < maxRetries ? this.cache.getLatest(channel.getChannelId()) : null;
    if (retryCount < maxRetries) {
      if (next == null) {
        T payload = currentPayload;
        result = status;
        setState(TaskState.COMPLETED);
        if (payload != null) {
          SendListener listener = this.listener;
          if (listener != null) {
            listener.onComplete(payload);
          }
        }
        retryCount = 0;
      } else {
        // A positive retryCount means the previous send of this run succeeded, so that payload is
        // reported complete before currentPayload is replaced; on the first pass it is skipped.
        if (retryCount > 0) {
          SendListener listener = this.listener;
          if (listener != null) {
            listener.onComplete(currentPayload);
          }
        }
        this.currentPayload = next;
        LogLevel level = LogLevel.INFO;
        String message = "IoT: send from buffer : " + next.getRequestPayload();
        timber.log.Timber.tag("IoT");
        sendStartTime = System.currentTimeMillis();
        pendingRequestId = this.channel.send(next, this.resultCallback);
        // The channel refused to enqueue, so the payload is handled like a failed send with
        // CHANNEL_ERROR: it is buffered again and the task fails.
        if (pendingRequestId == -1) {
          onSendFailed(next, new SendResult(new ChannelError(ChannelErrorCode.CHANNEL_ERROR, "")));
        }
      }
    } else {
      // Limit reached: the task completes with the last status and reports the last sent payload,
      // leaving the rest buffered.
      T payload = currentPayload;
      result = status;
      setState(TaskState.COMPLETED);
      if (payload != null) {
        SendListener listener = this.listener;
        if (listener != null) {
          listener.onComplete(payload);
        }
      }
      retryCount = 0;
    }
  }
}
