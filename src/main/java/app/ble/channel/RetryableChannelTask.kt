/*
 * CommunicationChannel that passes all its construction arguments to the superclass and overrides
 * only the retry decision. It allows a retry for every ChannelError except BLUETOOTH_UNAVAILABLE.
 */
package app.ble.channel

import app.task.TaskController
import communication.Channel
import communication.CommunicationChannel
import communication.Command
import communication.ResponseWithError
import communication.TaskScopeProvider
import communication.TimerProvider
import kotlinx.coroutines.CoroutineScope

class RetryableChannelTask<ChannelT,
        RequestT : Command,
        ResponseT : ResponseWithError<SuccessResponseT, ResponseErrorT>, SuccessResponseT, ResponseErrorT>(
    channel: ChannelT,
    workerScope: CoroutineScope,
    timerProvider: TimerProvider,
    taskManager: TaskController,
    taskScope: TaskScopeProvider
) :
    CommunicationChannel<ChannelT, RequestT, ResponseT, SuccessResponseT, ResponseErrorT, ChannelError>(
        channel,
        workerScope,
        timerProvider,
        taskManager,
        taskScope
    ) where ChannelT : Channel<RequestT, ResponseT, ChannelError> {
    /**
     * For example, CONNECTION_TIMEOUT and DISCONNECTED_UNEXPECTEDLY give true, while
     * BLUETOOTH_UNAVAILABLE gives false.
     */
    override fun shouldRetry(error: ChannelError): Boolean {
        return ChannelError.BLUETOOTH_UNAVAILABLE != error
    }
}
