/*
 * Runs a BLE scanner and an NFC scanner behind one start, stop and status API, and passes all of
 * their events to the registered listeners. Both scanners report to a single forwarder, which
 * hands each event to every listener in the set. The BLE scanner is built once and reused. The NFC
 * scanner is created when a scan needs one and dropped when it reports a stop or when the
 * factory's state activity stops. Listeners added after start miss any events already sent.
 */
package com.landalia.connectivity.vellator

import app.ble.peripheral.PeripheralBase
import app.ble.peripheral.PeripheralConfig
import app.ble.peripheral.PeripheralFactory
import app.device.tag.BleScanner
import android.os.Handler
import android.os.Looper
import app.ble.scan.BleScanSettings
import device.driver.ConfigMapper
import h.i.nfc.device.NfcDeviceConfig as NfcConfig
import nfc.NfcScanConfig
import h.i.nfc.device.NfcDeviceBuilder
import app.nfc.scan2.DeviceScanBase
import app.nfc.scan2.NfcScanner
import app.scan2.DeviceConfigPair
import app.scan2.ScanError
import app.scan2.ScanStopReason
import app.scan2.ScannerCallback
import app.scan2.ScannerType
import device.driver.Labeled

class CompoundScanner<
        BleScannerFactory : PeripheralFactory<BleDeviceT, BleDeviceConfigMapper, BleDeviceConfig>, BleDeviceT : PeripheralBase,
        BleDeviceConfig : PeripheralConfig<BleDeviceT>, BleDeviceConfigMapper : ConfigMapper<BleDeviceConfig, BleScanSettings>,
        NfcScannerFactory : NfcDeviceBuilder<NfcDeviceT, NfcDeviceConfigMapper, NfcDeviceConfig>, NfcDeviceT : DeviceScanBase,
        NfcDeviceConfig : NfcConfig<NfcDeviceT>, NfcDeviceConfigMapper : ConfigMapper<NfcDeviceConfig, NfcScanConfig>>
(
    val bleScannerFactory: BleScannerFactory,
    val bleDefaultConfig: BleDeviceConfig,
    val nfcScannerFactory: NfcScannerFactory,
    val nfcDefaultConfig: NfcDeviceConfig
) {

    private lateinit var activeScanner: DeviceConfigPair<BleDeviceConfig, NfcDeviceConfig>
    /**
     * Given to both scanners as their callback, so every scanner event reaches the listeners
     * through it.
     */
    private val listener = ScanEventForwarder()

    /**
     * Registered on the factory's state activity. When that activity stops, it ends any running
     * NFC scan and clears both the scanner and the factory state, so the next start builds a new
     * scanner.
     */
    private val dispatchActivityLifecycleCallback = object : DispatchActivityLifecycleCallback() {
        override fun onStopped() {
            val scanner = nfcScanner
            if (scanner != null && scanner.scanning) {
                scanner.peripheralScanner.stop()
            }
            nfcScanner = null
            nfcScannerFactory.state = null
        }
    }

    private var nfcScanner: NfcScanner<NfcScannerFactory, NfcDeviceT, NfcDeviceConfigMapper, NfcDeviceConfig>? = null

    /**
     * Built on first access, which can be a call to stop or isActive as well as a BLE start, and
     * then kept for this object's lifetime.
     */
    private val bleScanner: BleScanner<BleScannerFactory, BleDeviceT, BleDeviceConfigMapper, BleDeviceConfig>
            by lazy {
                BleScanner(bleScannerFactory, bleDefaultConfig, listener)
            }

    /**
     * Held as a set, so a listener added twice still gets each event once.
     */
    private val listeners = mutableSetOf<ScannerCallback<ScanError, ScanStopReason>>()

    fun addListener(listener: ScannerCallback<ScanError, ScanStopReason>) {
        listeners.add(listener)
    }

    /**
     * Starts the scanner of each configuration given. The NFC scanner is created for the scan and
     * bound to the dispatch activity, whose stop ends it.
     */
    fun start(configs: DeviceConfigPair<BleDeviceConfig, NfcDeviceConfig>) {
        activeScanner = configs
        // A null config in the pair leaves that scanner untouched, so either scanner can run
        // alone.
        configs.bleConfig?.let { bleScanner.startScan(it) }
        // Reuses an NFC scanner that is still held, and otherwise creates one and stores it for
        // stop and isActive.
        configs.nfcConfig?.let { config ->
            val scanner = nfcScanner
                ?: NfcScanner(nfcScannerFactory, nfcDefaultConfig, listener).also { nfcScanner = it }
            // The observer is registered only when the factory holds an activity, and each NFC
            // start posts the registration again.
            nfcScannerFactory.state?.let { activity ->
                // Lifecycle observers are added on the main thread.
                Handler(Looper.getMainLooper()).post {
                    activity.lifecycle.addObserver(dispatchActivityLifecycleCallback)
                }
            }
            // The NFC scanner throws with NFC switched off: that is its start failure.
            try {
                scanner.startScan(config)
            } catch (e: IllegalStateException) {
                // Sent through the forwarder, so listeners receive it like any other start
                // failure. Exceptions of other types propagate to the caller.
                listener.onScanStartFailed(ScannerType.NFC, ScanError.NFC_DISABLED)
            }
        }
    }

    /**
     * Stops every running scan; each scanner then reports its stop to the listeners.
     */
    fun stop() {
        if (bleScanner.scanning) {
            bleScanner.peripheralScanner.stop()
        }
        nfcScanner?.let {
            if (it.scanning) {
                it.peripheralScanner.stop()
            }
        }
    }

    fun isActive(scannerType: ScannerType): Boolean {
        return when (scannerType) {
            ScannerType.BLE -> bleScanner.scanning
            // With no NFC scanner held, NFC counts as inactive.
            ScannerType.NFC -> nfcScanner?.scanning ?: false
        }
    }

    private inner class ScanEventForwarder : ScannerCallback<ScanError, ScanStopReason> {
        override fun onDevicesDiscovered(device: List<Labeled<*>>) {
            for (listener in listeners) {
                listener.onDevicesDiscovered(device)
            }
        }

        override fun onScanStartFailed(scannerType: ScannerType, scanFailReason: ScanError) {
            for (listener in listeners) {
                listener.onScanStartFailed(scannerType, scanFailReason)
            }
        }

        override fun onScanStarted(scannerType: ScannerType) {
            for (listener in listeners) {
                listener.onScanStarted(scannerType)
            }
        }

        override fun onScanStopped(
            scannerType: ScannerType,
            reason: ScanStopReason
        ) {
            for (listener in listeners) {
                listener.onScanStopped(scannerType, reason)
            }
            // Listeners are told first, and then the scanner is dropped so the next NFC start
            // creates a new one.
            if (scannerType == ScannerType.NFC) {
                nfcScanner = null
            }
        }
    }
}
