/*
 * Maps a driver configuration to an NfcScanConfig, checking the requested scan duration first.
 */
package app.nfc.scan2

import app.scan.ScanInterval
import device.driver.ConfigMapper
import device.driver.DeviceConfig as DriverConfig
import device.peripheral.PeripheralConfiguration
import nfc.NfcScanConfig

/**
 * NFC device scanner operator.
 */
class ScanOperationFactory():ConfigMapper<DriverConfig<*>?, NfcScanConfig> {

    override fun map(configuration: DriverConfig<*>?): NfcScanConfig {

        // The configuration must be a ScanConfiguration; null or another type fails here.
        val cfg = configuration as ScanConfiguration
        // Always 10..3600, whatever durationRange the configuration carries.
        val durationRange = ScanInterval(10, 3600)

        // -1 is let through; 5 or 4000 throws.
        if (cfg.durationSeconds != -1 && cfg.durationSeconds !in 10..3600) {
            throw IllegalArgumentException("Duration is out of range")
        }

        return NfcScanConfig(
                cfg.durationSeconds,
                durationRange
        )
    }
}
