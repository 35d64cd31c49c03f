/*
 * Runs one request over a channel as a task whose result is either the channel's response or a
 * timeout error. execute first schedules a timer from the provider and then launches a coroutine
 * that marks the task in progress and sends the request. The response callback and the timer each
 * set the result and a final state. cancel stops both the timer and the job unless the task has
 * already finished.
 */
package communication

import app.task.Task
import app.task.TaskState
import java.util.Timer
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Sends one command over a channel; fails with a timeout when no response arrives in time.
 */
class ChannelSendTask<ChannelT : Channel<CommandT, ChannelResponseT, ChannelErrorT>,
    CommandT : Command, ChannelResponseT : ResponseWithError<SuccessResponseT, ResponseErrorT>,
    SuccessResponseT, ResponseErrorT, ChannelErrorT>
internal constructor(
  private val channel: ChannelT,
  private val timeoutSeconds: Int,
  private val request: CommandT,
  private val scope: CoroutineScope,
  private val timerProvider: TimerProvider
) : Task<ResponseResult<ChannelResponseT>>() {
  private var job: Job? = null
  private var timer: Timer? = null

  @Synchronized
  override fun cancel() {
    if (!isFinished()) {
      timer?.cancel()
      job?.cancel()
      setState(TaskState.CANCELED)
    }
  }

  @Synchronized
  override fun execute() {
    // A non-null job means execute already ran, so each instance can be executed only once.
    if (job != null) {
      throw IllegalStateException("Task is finished")
    }

    debug { "ChannelSendTask" }

    val timeoutTimer = timerProvider.create()
    timer = timeoutTimer
    info { "TimeoutTimer" }
    // The delay is converted from seconds, so a timeoutSeconds of 5 schedules the task after 5000
    // ms.
    timeoutTimer.schedule(
      TimeoutTask {
        // This cancels the scope's own Job, which also covers the launched job and any other
        // coroutines in that scope.
        scope.coroutineContext[Job]?.cancel()
        result = ResponseResult(ChannelError.TIMEOUT)
        setState(TaskState.TIMEOUT)
      },
      TimeUnit.SECONDS.toMillis(timeoutSeconds.toLong())
    )
    job = scope.launch {
      setState(TaskState.IN_PROGRESS)
      debug { "ChannelSendTask" }

      channel.sendRequest(request, object : ResponseCallback<ChannelResponseT> {
        override fun onResponse(response: ChannelResponseT) {
          debug { "ChannelSendTask" }
          // Stops the pending timeout so that it cannot replace COMPLETED with TIMEOUT.
          timer?.cancel()
          result = ResponseResult(response)
          setState(TaskState.COMPLETED)
        }
      })
    }
  }
}
