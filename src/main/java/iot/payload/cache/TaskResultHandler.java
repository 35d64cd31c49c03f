/*
 * Finishes a SendTask from the channel's result: an error makes the task FAILED and anything else
 * makes it COMPLETED. In both cases the SendResult is stored before the state changes, so anything
 * reacting to the change can already read it.
 */
package iot.payload.cache;

import app.log.LogLevel;
import app.task.Task;
import app.task.TaskState;
import app.task.ValueHolder;

public final class TaskResultHandler implements ResultCallback {
  public final SendTask task;

  // ---------------------------------------------------------
  // Constructors
  // ---------------------------------------------------------

  public TaskResultHandler(SendTask task) {
    this.task = task;
  }

  // ---------------------------------------------------------
  // Implemented Methods
  // ---------------------------------------------------------

  @Override
  public final void onResult(SendResult status) {
    final Task<SendResult> task = this.task;
    ValueHolder<ChannelError> error = status.resultCode;
    // A non-null resultCode holds the ChannelError; its code and message go into the error log
    // text.
    if (error != null) {
      ChannelError channelError = error.value;
      LogLevel level = LogLevel.ERROR;
      String message = "channel result with error " + channelError.code + ": " + channelError.message;
      timber.log.Timber.tag(SendTask.LOG_TAG);
      // The result is assigned before setState so the failure is readable as soon as the state
      // changes.
      task.result = status;
      task.setState(TaskState.FAILED);
    } else {
      LogLevel level = LogLevel.INFO;
      timber.log.Timber.tag(SendTask.LOG_TAG);
      task.result = status;
      task.setState(TaskState.COMPLETED);
    }
  }
}
