/*
 * Connects a LandaliaScanner and a ConnectivityMonitor to ScannerApi clients in two modes: reading
 * tags for a ScanCallback2, and writing a command through a WriteCallback. Either entry point
 * stores its callback, registers this object as scanner callback and adapter listener, and then
 * restarts the NFC scan with the fixed ScanDescriptor. Scanner and adapter events are passed on to
 * whichever of the two callbacks is set, as ScanState updates or NFCException failures. A
 * discovered readable device becomes an NFCScanResult and is uploaded. A discovered NfcScanSession
 * is connected so the pending write can go ahead.
 */
package app.nfc.scan

import androidx.appcompat.app.AppCompatActivity
import app.nfcscan.exceptions.NFCException
import app.scan.exception.ScanErrorType
import app.nfc.scan.result.CommandWriteType
import app.nfc.scan.result.DeviceType
import app.nfc.scan.result.NFCScanResult
import app.nfc.scan.result.ScanState
import io.reactivex.schedulers.Schedulers
import dataupload.domain.DataUploadUseCase
import app.resource.ResourceValue
import h.i.a.e.a.b.model.Resource
import communication.ConnectResult
import device.driver.Labeled
import app.scan2.CompoundStartFailReason
import app.scan2.LandaliaScanner
import app.scan2.ScanDescriptor
import app.scan2.ScanStopReason
import app.scan2.ScannerCallback
import app.scan2.ScannerType
import com.quanenix.sdk.discovery.scan.ScanTarget
import app.nfc.scan2.DeviceScanBase
import app.nfc.scan2.NfcScanSession
import app.nfc.scan2.ToolDevice
import app.connectivity.monitor.AdapterStateListener
import app.connectivity.monitor.ConnectivityMonitor

class NFCScanner(
    activity: AppCompatActivity,
    private val nfcScanner: LandaliaScanner,
    private val systemUtils: ConnectivityMonitor,
    private val scannerConfiguration: ScanDescriptor,
    private val dataUploadInteractor: DataUploadUseCase
) : ScannerApi, ScannerCallback<CompoundStartFailReason, ScanStopReason>, AdapterStateListener {

    /**
     * Set by setScanCallback and cleared by startScan. While it is null, the read branch of
     * onDevicesDiscovered is skipped, so nothing is reported or uploaded.
     */
    private var scanCallback: ScannerApi.ScanCallback2? = null
    /**
     * Set by sendCommand and cleared by stopScan. It is internal rather than private, so it can be
     * read and written from elsewhere in the module.
     */
    internal var commandCallback: ScannerApi.WriteCallback? = null

    /**
     * Holds the text of the latest sendCommand call. A later call overwrites it along with
     * commandCallback, so only one write is pending at a time.
     */
    internal var commandString: String? = null

    override fun setScanCallback(scanCallback: ScannerApi.ScanCallback2) {
        this.scanCallback = scanCallback
        nfcScanner.addCallback(this)
        systemUtils.addListener(this)
        // Registration comes before the restart so that events from the new scan, such as
        // onScanStarted, already have a receiver.
        restartScan()
    }

    override fun stopScan() {
        systemUtils.removeListener(this)
        nfcScanner.removeCallback(this)
        nfcScanner.stopScan()
        // scanCallback stays set here while the pending write is dropped, so a later sendCommand
        // starts with no leftover write callback.
        commandCallback = null
    }

    override fun startScan() {
        systemUtils.removeListener(this)
        nfcScanner.stopScan()
        nfcScanner.removeCallback(this)
        scanCallback = null
    }

    override fun sendCommand(
        commandString: String,
        commandWriteType: CommandWriteType,
        callback: ScannerApi.WriteCallback
    ) {
        commandCallback = callback
        this.commandString = commandString
        systemUtils.addListener(this)
        nfcScanner.addCallback(this)
        // The restart makes the scanner look for a tag again. The next NfcScanSession that
        // onDevicesDiscovered receives then serves this write.
        restartScan()
    }

    private fun restartScan() {
        // Only the NFC scanner type is checked. If it is idle the scan is simply started; if it is
        // running it is stopped first, so the descriptor is applied afresh.
        val wasRunning = nfcScanner.isScanning(ScannerType.NFC)

        if (!wasRunning) {
            nfcScanner.startScan(scannerConfiguration)
            return
        }

        nfcScanner.stopScan()
        nfcScanner.startScan(scannerConfiguration)
    }


    override fun onAdapterOn() {
        scanCallback?.onResponse(ScanState.ACTIVE)
        commandCallback?.onResponse(ScanState.ACTIVE)
        // ACTIVE goes out before the restart, so clients see it ahead of any STARTED that the new
        // scan produces.
        restartScan()
    }

    override fun onAdapterOff() {
        scanCallback?.onResponse(ScanState.INACTIVE)
        // Only the state is reported; scanning is neither stopped nor restarted here, and
        // onAdapterOn restarts it later.
        commandCallback?.onResponse(ScanState.INACTIVE)
    }

    override fun onScanStarted(scannerType: ScannerType) {
        scanCallback?.onResponse(ScanState.STARTED)
        commandCallback?.onResponse(ScanState.STARTED)
    }

    override fun onScanStopped(scannerType: ScannerType, stopReason: ScanStopReason) {

        when (stopReason) {
            // USER_STOPPED returns before the final STOPPED updates, so clients get neither a
            // failure nor a STOPPED state for it.
            ScanStopReason.USER_STOPPED -> return

            ScanStopReason.NFC_DISABLED -> {
                scanCallback?.onScanFailed(
                    NFCException(
                        ScanErrorType.DISABLED
                    )
                )
                commandCallback?.onFailure(
                    NFCException(
                        ScanErrorType.DISABLED
                    )
                )
            }

            else -> {
                scanCallback?.onScanFailed(
                    NFCException(
                        ScanErrorType.OTHER
                    )
                )
                commandCallback?.onFailure(
                    NFCException(
                        ScanErrorType.OTHER
                    )
                )
            }
        }
        // Every other stop reason reaches this point, so each set callback gets a failure first
        // and then STOPPED.
        scanCallback?.onResponse(ScanState.STOPPED)
        commandCallback?.onResponse(ScanState.STOPPED)
    }

    /**
     * Start failures go to scanCallback and to a pending write's commandCallback, except
     * NFC_DISABLED: onAdapterOn restarts that write once NFC is switched on.
     */
    override fun onScanStartFailed(scannerType: ScannerType, failReason: CompoundStartFailReason) {
        when (failReason) {
            CompoundStartFailReason.NFC_NOT_SUPPORTED -> {
                scanCallback?.onScanFailed(
                    NFCException(
                        ScanErrorType.READ_NOT_SUPPORTED
                    )
                )
                commandCallback?.onFailure(NFCException(ScanErrorType.READ_NOT_SUPPORTED))
            }

            CompoundStartFailReason.NFC_DISABLED -> {
                scanCallback?.onScanFailed(
                    NFCException(
                        ScanErrorType.DISABLED
                    )
                )
            }

            else -> {
                scanCallback?.onScanFailed(
                    NFCException(
                        ScanErrorType.OTHER
                    )
                )
                commandCallback?.onFailure(NFCException(ScanErrorType.OTHER))
            }
        }
    }

    override fun onDevicesDiscovered(devices: List<Labeled<*>>) {
        // The list must not be empty, because first() throws on an empty list. Any further devices
        // in the same call are ignored.
        val device = devices.first()
        when {
            device is DeviceScanBase && scanCallback != null -> {
                val scanResult = with(device.landaliaIdentifier) {
                    // A missing vfe or a null or blank serial number yields null, which is
                    // reported as INVALID_TAG_DATA below.
                    if (vfe == null || serialNumber.isNullOrBlank()) {
                        null
                    } else {
                        // Both values were checked just above, so these !! reads fail only if the
                        // properties change between reads.
                        val vfeString = vfe!!.toString()
                        val serialString = serialNumber!!

                        when {
                            // Tool devices skip resource parsing entirely: ffe alone decides the
                            // device type, and both outcomes carry a null dataMap.
                            device is ToolDevice -> {
                                when (ffe) {
                                    // Tags reporting this ffe value are smart tags
                                    2145807 -> {
                                        NFCScanResult(
                                            materialNo = vfeString,
                                            serialNo = serialString,
                                            dataMap = null,
                                            deviceType = DeviceType.NFC_SMARTTAG
                                        )
                                    }

                                    else -> {
                                        NFCScanResult(
                                            materialNo = vfeString,
                                            serialNo = serialString,
                                            dataMap = null,
                                            deviceType = DeviceType.NFC_LABEL
                                        )
                                    }
                                }
                            }

                            else -> {
                                // Folds only the four known battery resources into a map under
                                // fixed keys and drops all others. Each definition must be a
                                // Resource, or the cast throws ClassCastException. Example: health
                                // 87, healthy true, cycles 12 and counter 3 give four entries and
                                // an NFC_BATTERY result.
                                val additionalProperties: MutableMap<String, Any?> =
                                    device.resources
                                        .fold(mutableMapOf()) { acc, r ->
                                            when ((r.definition as Resource).name) {
                                                "battery_info_live_state_of_health_percentage" ->
                                                    parseIntegerValue(r)?.let {
                                                        acc["BATTERY_HEALTH_LEVEL"] =
                                                            it
                                                    }


                                                "battery_info_live_is_healthy" ->
                                                    r.typedValue?.raw?.asBoolean()
                                                        ?.let {
                                                            // The flag is stored only when typedValue, raw and
                                                            // the asBoolean result are all non-null.
                                                            acc["BATTERY_STATE_OF_HEALTH"] =
                                                                it
                                                        }

                                                "battery_info_param_charging_cycles_until_locked" ->
                                                    parseIntegerValue(r)?.let {
                                                        acc["BATTERY_NUMBER_OF_CYCLES_UNTIL_LOCKED"] =
                                                            it
                                                    }

                                                "battery_electronics_statistic_iot_data_change_counter" ->
                                                    parseIntegerValue(r)?.let {
                                                        acc["BATTERY_DATA_CHANGE_COUNTER"] =
                                                            it
                                                    }

                                                else -> {
                                                    /* Unused resource */
                                                }
                                            }
                                            acc
                                        }
                                // All four keys must be present for a battery result. If any one
                                // is missing, for example a health value of 87.5 that
                                // parseIntegerValue rejects, the whole result is null.
                                if (!additionalProperties.containsKey("BATTERY_STATE_OF_HEALTH")) {
                                    null
                                } else {
                                    when {
                                        !additionalProperties.containsKey(
                                            "BATTERY_HEALTH_LEVEL"
                                        )
                                            -> null

                                        !additionalProperties.containsKey(
                                            "BATTERY_NUMBER_OF_CYCLES_UNTIL_LOCKED"
                                        )
                                            -> null

                                        additionalProperties.containsKey("BATTERY_DATA_CHANGE_COUNTER")
                                            -> NFCScanResult(
                                                materialNo = vfeString,
                                                serialNo = serialString,
                                                dataMap = additionalProperties,
                                                deviceType = DeviceType.NFC_BATTERY
                                            )

                                        else -> null
                                    }
                                }
                            }
                        }
                    }
                }

                if (scanResult != null) {
                    scanCallback?.onResult(
                        scanResult
                    )
                } else {
                    scanCallback?.onScanFailed(NFCException(ScanErrorType.INVALID_TAG_DATA))
                }
                // The upload runs for every device in this branch, even when the tag data was
                // invalid. The device must also be a ScanTarget, or the cast throws. Subscription
                // and observation both stay on the io scheduler, and UploadDataObserver receives
                // the outcome.
                dataUploadInteractor.uploadData(device as ScanTarget<*>)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(UploadDataObserver())
            }

            device is NfcScanSession -> {
                // The listener is attached before connecting so that it is in place for the
                // connection that follows.
                val listener = WriteConnectionListener(this, device)
                device.transport().apply {
                    listeners.add(listener)
                }
                // Any result other than SUCCESS counts as a failed write: the pending
                // commandCallback gets OTHER and the listener is detached again.
                if (device.transport().connect(5) != ConnectResult.SUCCESS) {
                    commandCallback?.onFailure(NFCException(ScanErrorType.OTHER))
                    device.removeListener(listener)
                }
            }
        }
    }

    /**
     * intValueExact does not truncate, for example for 87.5 or a value beyond the Int range; such
     * a value, like a missing one, gives null.
     */
    private fun parseIntegerValue(resource: ResourceValue) =
        try {
            resource.typedValue?.decimal?.intValueExact()
        } catch (e: ArithmeticException) {
            null
        }

    private companion object
}
