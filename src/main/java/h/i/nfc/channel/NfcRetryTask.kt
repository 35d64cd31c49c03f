/*
 * A communication channel for NFC. All of the plumbing is inherited from CommunicationChannel, and
 * only the retry decision is set here.
 */
package h.i.nfc.channel

import app.task.TaskController
import communication.Channel
import communication.Command
import communication.CommunicationChannel
import communication.ResponseWithError
import communication.TaskScopeProvider
import communication.TimerProvider
import kotlinx.coroutines.CoroutineScope

class NfcRetryTask<
        ChannelT : Channel<RequestT, ResponseT, NfcChannelError>,
        RequestT : Command,
        ResponseT : ResponseWithError<SuccessResponseT, ResponseErrorT>,
        SuccessResponseT,
        ResponseErrorT>(
    channel: ChannelT,
    workerScope: CoroutineScope,
    timerProvider: TimerProvider,
    taskManager: TaskController,
    taskScope: TaskScopeProvider,
) : CommunicationChannel<ChannelT, RequestT, ResponseT, SuccessResponseT, ResponseErrorT, NfcChannelError>(
    channel,
    workerScope,
    timerProvider,
    taskManager,
    taskScope
) {
    /**
     * Every error except NFC_DISABLED is retried. For example, TAG_REMOVED and WRITE_ERROR give
     * true, while NFC_DISABLED gives false.
     */
    override fun shouldRetry(error: NfcChannelError): Boolean = error != NfcChannelError.NFC_DISABLED
}
