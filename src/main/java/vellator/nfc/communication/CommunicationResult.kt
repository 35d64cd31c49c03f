/*
 * Holds the result of one FTM request on the battery channel, with an optional FtmChannelError and
 * scan status.
 */
package vellator.nfc.communication

import app.nfc.result.NfcScanStatus
import communication.ResponseWithError

internal class CommunicationResult(override val error : FtmChannelError? = null,
                                   scanResult: NfcScanStatus? = null): ResponseWithError<NfcScanStatus?, FtmChannelError?>
