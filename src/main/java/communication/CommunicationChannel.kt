/*
 * Wraps a channel in a guarded connection state machine and queued command sending. connect moves
 * from DISCONNECTED to CONNECTING, arms a one-shot timeout timer and starts channel.connect on the
 * worker scope. The listener registered in init turns the channel's connected, disconnected and
 * error events into state changes, retries or settles, and forwards them to the public listeners.
 * The timer task, worker coroutines and most listener callbacks hold the channel object's monitor
 * and re-check CONNECTING before acting. sendCommand wraps each command in a ChannelSendTask,
 * observes it and hands it to the task controller.
 */
package communication

import androidx.lifecycle.Observer
import app.task.Task
import app.task.TaskController
import app.task.TaskState
import timber.log.Timber
import java.util.Timer
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

abstract class CommunicationChannel<
    ChannelT : Channel<RequestT, ResponseT, ChannelErrorT>,
    RequestT : Command,
    ResponseT : ResponseWithError<SuccessResponseT, ResponseErrorT>,
    SuccessResponseT, ResponseErrorT, ChannelErrorT>(
    val channel: ChannelT,
    val workerScope: CoroutineScope,
    val timerProvider: TimerProvider,
    val taskManager: TaskController,
    val taskScopeProvider: TaskScopeProvider
) {

    /**
     * Timer of the current connect attempt; cancelled on connect, on a non-retriable error or on
     * disconnect.
     */
    private var timer: Timer? = null
    private var state = ChannelConnectionState.DISCONNECTED
    /**
     * Receivers of forwarded connected, disconnected and error events.
     */
    val listeners = mutableSetOf<ChannelListener<ChannelErrorT>>()

    @Synchronized
    fun connect(timeoutSeconds: Int, timeoutCallback: TimeoutCallback) {
        // Calls while connecting, connected or disconnecting are silently ignored.
        if (state != ChannelConnectionState.DISCONNECTED) {
            return
        }
        Timber.tag(TAG)
        state = ChannelConnectionState.CONNECTING
        // Fires once after timeoutSeconds, e.g. 5 becomes 5000 ms; if still CONNECTING, the caller
        // is told and the channel disconnects.
        timer = timerProvider.create().apply {
            Timber.tag("TimeoutTimer")
            schedule(TimeoutTask {
                synchronized(channel) {
                    if (state.isConnecting()) {
                        Timber.tag(TAG)
                        timeoutCallback.onTimeout()
                        // DISCONNECTING makes the following onDisconnected settle to DISCONNECTED
                        // instead of retrying.
                        state = ChannelConnectionState.DISCONNECTING
                        channel.disconnect()
                    }
                }
            }, TimeUnit.SECONDS.toMillis(timeoutSeconds.toLong()))
        }
        workerScope.launch {
            synchronized(channel) {
                // Re-checked because the timeout may have fired before this coroutine ran.
                if (state.isConnecting()) {
                    channel.connect()
                }
            }
        }
    }


    fun sendCommand(
        timeoutSeconds: Int,
        command: RequestT,
        timeoutCallback: TimeoutCallback,
        responseCallback: ResponseCallback<ResponseT>
    ) {
        Timber.tag(TAG)
        // Replace the task scope once it has been cancelled
        if (!this.taskScopeProvider.scope.isActive) {
            this.taskScopeProvider.scope = CoroutineScope(Dispatchers.Default)
        }
        // The send task gets its own scope and timer, separate from the connect timeout.
        val task = ChannelSendTask<ChannelT, RequestT, ResponseT, SuccessResponseT, ResponseErrorT, ChannelErrorT>(channel, timeoutSeconds, command, this.taskScopeProvider.scope, timerProvider)
        // The observer is attached before submit, so it is in place before the controller can run
        // the task.
        task.state.addObserver(TaskResponseHandler(responseCallback, task, timeoutCallback))
        taskManager.submit(task)
    }


    private val callback = object : ChannelListener<ChannelErrorT> {

        override fun onError(error: ChannelErrorT) = synchronized(channel) {
            if (state.isConnecting()) {
                // A retriable error while connecting launches another attempt and is not
                // forwarded; retries end once the timer fires.
                if (shouldRetry(error)) {
                    workerScope.launch {
                        synchronized(channel) {
                            if (state.isConnecting()) {
                                channel.connect()
                            }
                        }
                    }
                    return@synchronized
                } else {
                    Timber.tag(TAG)
                    // A non-retriable error ends the attempt and returns to DISCONNECTED so
                    // connect can be called again.
                    timer?.cancel()
                    state = ChannelConnectionState.DISCONNECTED
                }
            }
            // Each non-retried error drops the controller's tasks and reaches every listener,
            // whatever the state.
            taskManager.clear()
            for (listener in listeners) {
                listener.onError(error)
            }
        }

        override fun onDisconnected() {
            // A disconnect while connecting counts as a failed attempt and triggers a reconnect.
            if (state.isConnecting()) {
                Timber.tag(TAG)
                workerScope.launch {
                    synchronized(channel) {
                        if (state.isConnecting()) {
                            channel.connect()
                        }
                    }
                }
            } else {
                Timber.tag(TAG)
                // In any other state, including DISCONNECTING after a timeout, the channel settles
                // and pending tasks are dropped.
                state = ChannelConnectionState.DISCONNECTED
                timer?.cancel()
                taskManager.clear()
                for (listener in listeners) {
                    listener.onDisconnected()
                }
            }
        }

        override fun onConnected() {
            synchronized(channel) {
                Timber.tag(TAG)
                // A connect arriving after the timeout moved the state on is undone by
                // disconnecting.
                if (state.isConnecting()) {
                    state = ChannelConnectionState.CONNECTED
                    timer?.cancel()
                    for (listener in listeners) {
                        listener.onConnected()
                    }
                } else {
                    channel.disconnect()
                }
            }
        }
    }

    /** Whether a connection error during connecting should lead to another connection attempt. */
    abstract fun shouldRetry(error: ChannelErrorT): Boolean

    /**
     * Relays a send task's outcome: COMPLETED passes its result, TIMEOUT fires the callback, other
     * states and null are ignored.
     */
    private class TaskResponseHandler<ResponseT>(
        private val responseCallback: ResponseCallback<ResponseT>,
        private val task: Task<ResponseResult<ResponseT>>,
        private val timeoutCallback: TimeoutCallback
    ): Observer<TaskState?> {

        override fun onChanged(value: TaskState?) {
            if (value != null) when (value) {
                TaskState.COMPLETED -> {
                    responseCallback.onResponse(task.result.result)
                }
                TaskState.TIMEOUT -> {
                    timeoutCallback.onTimeout()
                }
                else -> null
            }
        }
    }


    companion object {

        private const val TAG: String = "CommunicationChannel"
    }

    init {
        // callback is declared above this block, so it is already initialized when registered.
        channel.addListener(callback)
    }
}
