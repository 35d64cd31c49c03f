/*
 * Sends one payload through a channel as a Task; TaskResultHandler moves it to COMPLETED or FAILED
 * when the channel reports back, with no caching or retries.
 */
package iot.payload.cache;

import app.log.LogLevel;
import app.task.Task;
import app.task.TaskState;

public class SendTask extends Task<SendResult> {

  public static final String LOG_TAG = "t";

  public PayloadChannel channel;
  public long pendingRequestId = -1;
  public Payload payload;

  public SendTask(PayloadChannel channel, Payload payload) {
    this.channel = channel;
    this.payload = payload;
  }

  public final ResultCallback callback = new TaskResultHandler(this);

  @Override
  public void cancel() {
    LogLevel level = LogLevel.INFO;
    timber.log.Timber.tag(LOG_TAG);
    // cancel always ends in CANCELED, but it clears the result only while the task is in progress,
    // and it cancels the channel request only when an id is pending.
    if (TaskState.IN_PROGRESS == getState()) {
      result = null;
    }
    if (-1 != pendingRequestId) {
      channel.cancel(pendingRequestId);
    }
    setState(TaskState.CANCELED);
  }

  @Override
  public void execute() {
    LogLevel level = LogLevel.INFO;
    timber.log.Timber.tag(LOG_TAG);
    setState(TaskState.IN_PROGRESS);
    // A -1 from send is stored as-is, so a later cancel skips channel.cancel.
    pendingRequestId = this.channel.send(payload, callback);
  }
}
