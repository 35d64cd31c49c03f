/*
 * On connection, sends the scanner's stored command string as a request whose response goes to
 * WriteLockCallback; a channel error instead unregisters this listener and reports an OTHER
 * failure to the scanner's command callback.
 */
package app.nfc.scan

import app.nfcscan.exceptions.NFCException
import app.scan.exception.ScanErrorType
import communication.DeviceListener
import h.i.nfc.device.NfcDeviceFactory
import h.i.nfc.channel.NfcChannelError
import app.nfc.scan2.NfcScanSession
import vellator.nfc.communication.FtmRequest

internal class WriteConnectionListener(
    private val scanner: NFCScanner,
    private val client: NfcScanSession
) : DeviceListener<NfcDeviceFactory, NfcChannelError> {

    override fun onError(error: NfcChannelError) {
        client.removeListener(this)
        scanner.commandCallback?.onFailure(NFCException(ScanErrorType.OTHER))
    }

    override fun onConnected(device: NfcDeviceFactory) {
        // commandString must be set before the connection is made, or this throws.
        val ftm = FtmRequest(scanner.commandString!!)
        client.transport().send(ftm, 2, WriteLockCallback(scanner, client))
    }

    override fun onDisconnected(device: NfcDeviceFactory) {
        client.removeListener(this)
    }
}
