/*
 * Talks to an ISO 15693 tag through Android's NfcV technology and reports outcomes to registered
 * listeners. connect and sendRequest first check the adapter monitor, and if the adapter is off
 * they stop with NFC_DISABLED. A successful transceive passes the raw reply bytes to the request's
 * own callback. Any failure goes only to the listeners and then forces a disconnect, so after an
 * error the response callback is never invoked.
 */
package h.i.nfc.channel

import android.nfc.Tag
import android.nfc.TagLostException
import android.nfc.tech.NfcV
import app.connectivity.monitor.AdapterMonitor
import communication.Channel
import communication.ChannelListener
import communication.ResponseCallback
import java.io.IOException

class NfcIso15693Channel(
    tag: Tag,
    private val availabilityUtil: AdapterMonitor
) : Channel<NfcRequest, ByteArray, NfcChannelError> {

    private val nfcV: NfcV = NfcV.get(tag)
    /**
     * Listeners are kept in a set, so adding the same listener twice notifies it only once.
     */
    private val callbacks = mutableSetOf<ChannelListener<NfcChannelError>>()

    override fun disconnect() {
        timber.log.Timber.tag(LOG_TAG)
        // A failed close still reaches onDisconnected below, so listeners see DISCONNECTION_ERROR
        // followed by onDisconnected.
        try {
            nfcV.close()
        } catch (ex: IOException) {
            callbacks.forEach {
                it.onError(NfcChannelError.DISCONNECTION_ERROR)
            }
        }
        callbacks.forEach { it.onDisconnected() }
    }

    override fun connect() {
        if (!availabilityUtil.isEnabled()) {
            callbacks.forEach {
                it.onError(NfcChannelError.NFC_DISABLED)
            }
            return
        }
        timber.log.Timber.tag(LOG_TAG)
        try {
            nfcV.connect()
        } catch (e: Exception) {
            timber.log.Timber.tag(LOG_TAG)
            callbacks.forEach {
                it.onError(NfcChannelError.CONNECTION_ERROR)
            }
            return
        }
        callbacks.forEach {
            it.onConnected()
        }
    }

    override fun addListener(callback: ChannelListener<NfcChannelError>) {
        callbacks.add(callback)
    }

    /**
     * Synchronized so that only one transceive runs at a time on this channel.
     */
    @Synchronized
    override fun sendRequest(request: NfcRequest, responseCallback: ResponseCallback<ByteArray>) {

        if (!availabilityUtil.isEnabled()) {
            callbacks.forEach {
                it.onError(NfcChannelError.NFC_DISABLED)
            }
            return
        }

        try {
            timber.log.Timber.tag(LOG_TAG)
            val response = nfcV.transceive(request.data)
            timber.log.Timber.tag(LOG_TAG)
            responseCallback.onResponse(response)
        } catch (e: Exception) {
            timber.log.Timber.tag(LOG_TAG)
            // A tag that has left the field maps to TAG_REMOVED, and any other exception becomes
            // WRITE_ERROR; both paths then disconnect.
            if (e is TagLostException) {
                callbacks.forEach {
                    it.onError(NfcChannelError.TAG_REMOVED)
                }
            } else {
                callbacks.forEach {
                    it.onError(NfcChannelError.WRITE_ERROR)
                }
            }
            disconnect()
        }
    }

    companion object {
        private const val LOG_TAG = "NfcIso15693Channel"
    }
}
