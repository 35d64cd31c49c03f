/*
 * BLE scan settings that can be created only through the nested Builder, because the constructor
 * is private. build() checks the duration against the builder's range before constructing, and the
 * filters list is passed through as is.
 */
package app.ble.scan

import app.ble.peripheral.BleScanFilter
import app.scan.ScanInterval
import app.scan.ScanMode
import device.peripheral.PeripheralConfiguration

class BleScanSettings private constructor(
    val reportDelay: Int = Int.MIN_VALUE,
    val allowLegacy: Boolean = false,
    val filters: MutableList<BleScanFilter> = arrayListOf(),
    val resultMode: ScanMode = ScanMode.SINGLE_RESULT,
    val duration: Int = -1,
    // Checked by the Builder before construction, not kept afterwards
    durationRange: ScanInterval
) :
    PeripheralConfiguration {

    class Builder(
        var reportDelay: Int = Int.MIN_VALUE,
        var allowLegacy: Boolean = false,
        var filters: MutableList<BleScanFilter> = arrayListOf(),
        var resultMode: ScanMode = ScanMode.SINGLE_RESULT,
        val durationRange: ScanInterval = ScanInterval(10, 3600)
    ) {
        /**
         * The value -1 means no duration was set and skips the range check.
         */
        var duration: Int = -1

        fun build(): BleScanSettings {
            // The duration must be -1 or be contained in durationRange; -1 always passes, and any
            // other value outside the range throws IllegalArgumentException instead of building.
            return if (duration == -1 || (duration in durationRange)) {
                BleScanSettings(reportDelay, allowLegacy, filters, resultMode, duration, durationRange)
            } else {
                throw IllegalArgumentException("Duration is out of range")
            }
        }
    }
}
