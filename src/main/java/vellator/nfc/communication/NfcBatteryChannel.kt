/*
 * Runs the FTM key write over an ISO 15693 NFC channel; connect, disconnect and listeners are
 * passed straight through to that channel. sendRequest launches one coroutine that sends the off
 * toggle, then the on toggle, polls the register read until it reports ready, and then sends the
 * key write. It reports at most one CommunicationResult, and none if the scope is cancelled first.
 */
package vellator.nfc.communication

import app.log.LogLevel
import app.log.Logger
import app.nfc.result.NfcScanStatus
import communication.Channel
import communication.ChannelListener
import communication.ResponseCallback
import communication.TaskScopeProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import h.i.nfc.channel.NfcIso15693Channel
import h.i.nfc.channel.NfcRequest
import h.i.nfc.channel.NfcChannelError
import app.utils.awaitVicc as awaitBytes
import java.math.BigInteger

internal class NfcBatteryChannel(private val channel: NfcIso15693Channel,
                                 private val scopeProvider: TaskScopeProvider) : Channel<FtmRequest, CommunicationResult, NfcChannelError> {

    override fun connect() {
        channel.connect()
    }

    override fun disconnect() {
        channel.disconnect()
    }

    override fun addListener(callback: ChannelListener<NfcChannelError>) {
        channel.addListener(callback)
    }

    override fun sendRequest(request: FtmRequest, responseCallback: ResponseCallback<CommunicationResult>) {
        val ftmRequest = request as FtmRequest
        val scope = scopeProvider.scope
        scope.launch {
            // Each cancellation check returns without calling the callback, so a cancelled request
            // gets no result.
            if (!scope.isActive) return@launch
            // The off toggle, commands[3], is sent first, so the order on the tag is off, on,
            // poll, write. Each failed step reports its own error.
            if (sendNxpCommand(ftmRequest.commands[3]).hasError()) {
                responseCallback.onResponse(CommunicationResult(error = FtmChannelError.FTM_DISABLE_ERROR))
                return@launch
            }
            if (!scope.isActive) return@launch
            if (sendNxpCommand(ftmRequest.commands[0]).hasError()) {
                responseCallback.onResponse(CommunicationResult(error = FtmChannelError.FTM_ENABLE_ERROR))
                return@launch
            }
            // Whatever ends the poll loop, control goes on to the write step.
            readDynamicRegister(this, ftmRequest.commands[1])

            if (!scope.isActive) return@launch
            if (sendNxpCommand(ftmRequest.commands[2]).hasError()) {
                responseCallback.onResponse(CommunicationResult(error = FtmChannelError.FTM_WRITE_ERROR))
                return@launch
            }
            responseCallback.onResponse(CommunicationResult(scanResult = NfcScanStatus.SUCCESS))
        }
    }

    /**
     * Repeats the read until the value is 0x01 or 0x81, the read returns nothing or the scope is
     * cancelled. There is no retry limit.
     */
    private suspend fun readDynamicRegister(scope: CoroutineScope, request: NfcRequest) {
        Logger.log(LogLevel.DEBUG, "readDynamicRegister")
        var response: Int
        while (scope.isActive) {
            val bytes = channel.awaitBytes(request)
            if (bytes == null || bytes.isEmpty())
                break
            // BigInteger reads the bytes as signed big-endian, so [0x01] gives 1 and [0x00, 0x81]
            // gives 129, and both of these stop the loop.
            response = BigInteger(bytes).toInt()
            if (!scope.isActive || response == 0x01 || response == 0x81)
                break
        }
    }

    private suspend fun sendNxpCommand(request: NfcRequest): FtmResult {
        Logger.log(LogLevel.DEBUG, "sendNxpCommand")
        val response = channel.awaitBytes(request)
        // Only a single 0x00 byte counts as success; null, empty, longer or non-zero replies all
        // become an error result.
        return if (response != null && response.size == 1 && response[0].toInt() == 0x00)
            FtmResult(success = true)
        else
            FtmResult(value = true)
    }


}
