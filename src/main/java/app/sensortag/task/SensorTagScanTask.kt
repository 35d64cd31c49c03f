/*
 * Drives the shared LandaliaScanner as a Task that ends when a matching tag is found, the scan
 * stops, or it fails to start. execute registers scanListener and starts the scan built in init;
 * the listener's callbacks set the result and state and unregister the listener. cancelRequested,
 * set by cancel, makes onScanStopped report CANCELED instead of a failure. Stops and start
 * failures from scanner types other than BLE do not end the task.
 */
package app.sensortag.task

import app.device.tag.BleDevice
import app.device.tag.BleSensorTag
import app.device.tag.ScanConfig
import app.scan.ScanInterval
import app.scan2.CompoundStartFailReason
import app.scan2.LandaliaScanner
import app.scan2.ScanDescriptor
import app.scan2.ScanStopReason
import app.scan2.ScannerCallback
import app.scan2.ScannerType
import device.driver.Labeled
import app.task.Task
import app.task.TaskState
import app.task.ValueHolder

/**
 * Scans for BLE sensor tags until one whose serial number (the code printed on it) contains
 * tagSerialNumber is seen. durationSec must
 * be -1 or between 10 and 3600, otherwise require throws.
 */
class SensorTagScanTask(private val scanner: LandaliaScanner, val tagSerialNumber: String, durationSec: Int) : Task<TagScanResult>() {
    private val scanSettings: ScanDescriptor

    /**
     * Written by cancel before stopping the scanner and read by onScanStopped to tell a requested
     * stop from any other.
     */
    private var cancelRequested = false

    init {
        // Uses the same 10 and 3600 bounds as the duration check below.
        val scanInterval = ScanInterval(10, 3600)
        val configBuilder = ScanConfig.ScanConfigBuilder()
        // Restricts discovery to BleSensorTag, which the cast in onDevicesDiscovered depends on.
        configBuilder.deviceTypes(listOf(BleSensorTag::class.java))
        val bleConfig = configBuilder.build()
        // -1 skips the range check
        require(durationSec == -1 || durationSec in 10..3600) {
            timber.log.Timber.tag("TagSeeker")
            "Duration is out of range"
        }
        // A durationSec of 60 or -1 reaches this line; 5 or 4000 makes require throw
        // IllegalArgumentException with the block's message, which is built only on failure.
        scanSettings = ScanDescriptor(durationSec, scanInterval, bleConfig, null, null)
        timber.log.Timber.tag("SensorTagScanTask")
        // Constructing the task already stops any scan running on the shared scanner, before
        // execute is called.
        scanner.stopScan()
    }

    override fun execute() {
        timber.log.Timber.tag("SensorTagScanTask")
        setState(TaskState.IN_PROGRESS)
        doScan()
    }

    override fun cancel() {
        timber.log.Timber.tag("SensorTagScanTask")
        // Set before stopScan so that a stop callback reaching this listener maps to CANCELED
        // rather than to fail.
        cancelRequested = true
        scanner.stopScan()
        scanner.removeCallback(scanListener)
    }

    private fun fail(reason: ScanStopReason) {
        result = TagScanResult(ValueHolder(reason))
        setState(TaskState.FAILED)
        scanner.removeCallback(scanListener)
    }

    /**
     * Scanning
     */
    private val scanListener: ScannerCallback<CompoundStartFailReason, ScanStopReason> = object : ScannerCallback<CompoundStartFailReason, ScanStopReason> {
        override fun onScanStarted(scannerType: ScannerType) {}

        override fun onDevicesDiscovered(device: List<Labeled<*>>) {
            // Only the first discovered device is examined per callback, and it is cast without a
            // type check.
            val tag = device[0] as BleSensorTag
            // Substring match against the serial the tag advertises (the mac is its BLE address).
            if (tag.getTag().landaliaIdentifier.serialNumber?.contains(tagSerialNumber) == true) {
                // On a match the scan stops, the tag becomes the result and the listener
                // unregisters itself; a null serial never matches. For tagSerialNumber 1234, a
                // serial AB1234CD matches.
                scanner.stopScan()
                result = TagScanResult(tag)
                setState(TaskState.COMPLETED)
                scanner.removeCallback(this)
            }
        }

        override fun onScanStopped(scannerType: ScannerType, reason: ScanStopReason) {
            val stopReason = reason
            when {
                // A requested cancel takes priority whatever the scanner type, and sets no result.
                cancelRequested -> {
                    setState(TaskState.CANCELED)
                    scanner.removeCallback(this)
                }
                // A BLE stop without a cancel request fails the task with the scanner's own
                // reason; stops from other scanner types fall through with no effect.
                ScannerType.BLE == scannerType -> {
                    fail(stopReason)
                }
            }
        }

        override fun onScanStartFailed(scannerType: ScannerType, scanFailReason: CompoundStartFailReason) {
            val failReason = scanFailReason
            if (ScannerType.BLE == scannerType) {
                // Maps the three known start failures to the matching stop reason; any other
                // reason becomes BLUETOOTH_INTERNAL_SCANNER_ERROR, so the failed result always
                // carries a ScanStopReason.
                when (failReason) {
                    CompoundStartFailReason.BLUETOOTH_DISABLED -> fail(ScanStopReason.BLUETOOTH_DISABLED)
                    CompoundStartFailReason.LOCATION_DISABLED -> fail(ScanStopReason.LOCATION_DISABLED)
                    CompoundStartFailReason.LOCATION_PERMISSION_NOT_GRANTED -> fail(ScanStopReason.LOCATION_PERMISSION_NOT_GRANTED)
                    else -> fail(ScanStopReason.BLUETOOTH_INTERNAL_SCANNER_ERROR)
                }
            }
        }
    }

    private fun doScan() {
        // The callback is added before startScan so start and discovery events are not missed.
        scanner.addCallback(scanListener)
        scanner.startScan(scanSettings)
    }
}
