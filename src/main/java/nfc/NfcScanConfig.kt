/*
 * Carries the scan duration in seconds; NfcScanner treats -1 as no timeout.
 */
package nfc

import app.scan.ScanInterval
import device.peripheral.PeripheralConfiguration

class NfcScanConfig(
    val durationSeconds: Int,
    interval: ScanInterval?
) : PeripheralConfiguration
