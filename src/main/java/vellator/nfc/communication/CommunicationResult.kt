package vellator.nfc.communication

import app.nfc.result.ScanResult2
import communication.ResponseWithError

/**
 * A failed step carries an error. Success is built with scanResult and no error.
 */
internal class CommunicationResult(override val error : FtmChannelError? = null,
                                   scanResult: ScanResult2? = null): ResponseWithError<ScanResult2?, FtmChannelError?>
