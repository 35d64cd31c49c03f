package com.landalia.connectivity.vellator

import app.ble.peripheral.PeripheralBase
import app.ble.peripheral.PeripheralConfig
import app.ble.peripheral.PeripheralFactory
import app.device.tag.BleScanner
import device.driver.DeviceConfig
import h.i.nfc.device.NfcDeviceBuilder
import app.nfc.scan2.DeviceScanBase
import app.nfc.scan2.NfcScanner
import app.scan2.DeviceConfigPair
import app.scan2.ScanError
import app.scan2.ScanStopReason
import app.scan2.ScannerCallback
import app.scan2.ScannerType
import device.driver.DeviceMapper

/**
 * Bundles one BLE scanner and one NFC scanner, and sends the events of both to every registered
 * listener.
 */
class CompoundScanner<
        BleScannerFactory : PeripheralFactory<BleDeviceT, BleDeviceConfigMapper, BleDeviceConfig>, BleDeviceT : PeripheralBase,
        BleDeviceConfig : PeripheralConfig<BleDeviceT>, BleDeviceConfigMapper : DeviceMapper<BleDeviceConfig, BleDeviceT>,
        NfcScannerFactory : NfcDeviceBuilder<NfcDeviceT, NfcDeviceConfigMapper, NfcDeviceConfig>, NfcDeviceT : DeviceScanBase,
        NfcDeviceConfig : DeviceConfig<NfcDeviceT>, NfcDeviceConfigMapper : DeviceMapper<NfcDeviceConfig, NfcDeviceT>>
(
    val bleScannerFactory: BleScannerFactory,
    val bleDefaultConfig: BleDeviceConfig,
    val nfcScannerFactory: NfcScannerFactory,
    val nfcDefaultConfig: NfcDeviceConfig
) {

    private lateinit var activeScanner: DeviceConfigPair<BleDeviceConfig, NfcDeviceConfig>
    private val listener = ScanEventForwarder()

    /**
     * On ON_STOP, any NFC scan that is still running is stopped before the reference is dropped.
     * Once the reference is null, that scan can no longer be reached.
     */
    private val dispatchActivityLifecycleCallback = object : DispatchActivityLifecycleCallback() {
        override fun onStopped() {
            val scanner = nfcScanner
            if (scanner != null && scanner.scanning) {
                scanner.peripheralScanner.stop()
            }
            nfcScanner = null
            // Clearing the factory state as well means the next NFC session starts from nothing.
            nfcScannerFactory.state = null
        }
    }

    /**
     * Null whenever no NFC session exists, so callers must treat null as not scanning.
     */
    private var nfcScanner: NfcScanner<NfcScannerFactory, NfcDeviceT, NfcDeviceConfigMapper, NfcDeviceConfig>? = null

    /**
     * Built only on first access, so the BLE side stays idle until it is used.
     */
    private val bleScanner: BleScanner<BleScannerFactory, BleDeviceT, BleDeviceConfigMapper, BleDeviceConfig>
            by lazy {
                BleScanner(bleScannerFactory, bleDefaultConfig, listener)
            }

    /**
     * A set, so a callback added twice still gets each event once.
     */
    private val listeners = mutableSetOf<ScannerCallback<ScanError, ScanStopReason>>()

    fun isActive(scannerType: ScannerType): Boolean {
        return when (scannerType) {
            ScannerType.BLE -> bleScanner.scanning
            ScannerType.NFC -> nfcScanner?.scanning ?: false
        }
    }

    private inner class ScanEventForwarder : ScannerCallback<ScanError, ScanStopReason> {
        override fun onDevicesDiscovered(device: List<Any>) {
            // Adding or removing listeners from inside a callback would throw
            // ConcurrentModificationException during this loop.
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
            // Only an NFC stop drops its scanner. The BLE scanner is kept for reuse.
            if (scannerType == ScannerType.NFC) {
                nfcScanner = null
            }
        }
    }
}
