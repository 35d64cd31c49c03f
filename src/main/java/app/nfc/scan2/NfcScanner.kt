/*
 * Adapts an NFC device manager, built from the given factory and config, to the shared
 * BaseDeviceScanner under ScannerType.NFC, and passes the caller's callback through. Its own logic
 * is only the translation of NFC device stop statuses into scanner stop reasons.
 */
package app.nfc.scan2

import app.scan.StopReason
import app.scan2.BaseDeviceScanner
import app.scan2.ScanError
import app.scan2.ScanStopReason
import app.scan2.ScannerCallback
import app.scan2.ScannerType
import h.i.nfc.device.NfcDeviceBuilder
import h.i.nfc.device.NfcDeviceConfig
import h.i.nfc.device.NfcDeviceManager
import h.i.nfc.device.NfcDeviceStatus
import h.i.nfc.device.NfcTagInfo
import device.driver.ConfigMapper
import nfc.NfcScanConfig

class NfcScanner<Factory : NfcDeviceBuilder<Device, Mapper, DeviceConfig>,
        Device : DeviceScanBase,
        Mapper : ConfigMapper<DeviceConfig, NfcScanConfig>,
        DeviceConfig : NfcDeviceConfig<Device>>
    (factory: Factory, config: DeviceConfig, scannerCallback: ScannerCallback<ScanError, ScanStopReason>) : BaseDeviceScanner<
        NfcDeviceManager<Factory, Device, Mapper, DeviceConfig>,
        Factory,
        nfc.NfcScanner,
        NfcTagInfo,
        NfcDeviceStatus,
        NfcScanConfig,
        Device,
        DeviceConfig,
        Mapper>
    (NfcDeviceManager(factory, config),
        ScannerType.NFC,
        scannerCallback) {
    /**
     * The cast comes first, so any StopReason that is not an NfcDeviceStatus throws
     * ClassCastException. The when has no else, so each status constant has its own mapping, and
     * INTERNAL_SCANNER_ERROR becomes the NFC-prefixed reason.
     */
    override fun mapStopReason(reason: StopReason): ScanStopReason = when (reason as NfcDeviceStatus) {
        NfcDeviceStatus.TIMEOUT -> ScanStopReason.TIMEOUT
        NfcDeviceStatus.NFC_DISABLED -> ScanStopReason.NFC_DISABLED
        NfcDeviceStatus.USER_STOPPED -> ScanStopReason.USER_STOPPED
        NfcDeviceStatus.INTERNAL_SCANNER_ERROR -> ScanStopReason.NFC_INTERNAL_SCANNER_ERROR
    }
}
