/*
 * Relays a BufferedSendTask's state changes to a ResultCallback: on each change it checks the
 * sender's current task and, once that task has finished, hands its result to the callback.
 */
package iot.payload.cache;

public final class ResultObserver implements androidx.lifecycle.Observer {
  public final AbstractPayloadSender sender;
  public final ResultCallback callback;

  // ---------------------------------------------------------
  // Constructors
  // ---------------------------------------------------------

  public ResultObserver(AbstractPayloadSender sender, ResultCallback callback) {
    this.sender = sender;
    this.callback = callback;
  }

  // ---------------------------------------------------------
  // Implemented Methods
  // ---------------------------------------------------------

  @Override
  public final void onChanged(Object object) {
    AbstractPayloadSender sender = this.sender;
    final ResultCallback callback = this.callback;
    // The task is read from the sender at notification time, so after startSend replaces it the
    // newer task is the one checked; unfinished states such as IN_PROGRESS trigger no callback.
    BufferedSendTask task = sender.currentTask;
    if (task.isFinished()) {
      callback.onResult((SendResult) task.result);
    }
  }
}
