package app.device.tag

import app.ble.scan.BleScanSettings
import device.driver.ConfigMapper

/**
 * Maps a tag scan's configuration to the BLE scanner's settings: the signal strength threshold is
 * the settings' reportDelay (the scanner drops weaker results), repeated advertisements are reported
 * (allowLegacy) unless duplicates are filtered, no manufacturer filter, the duration in seconds.
 */
class ConfigurationFactory : ConfigMapper<TagConfiguration, BleScanSettings> {

    override fun map(config: TagConfiguration): BleScanSettings =
        BleScanSettings.Builder(
            reportDelay = config.rssiThreshold,
            allowLegacy = !config.filterDuplicates,
            resultMode = config.scanResultMode,
        ).also { it.duration = config.duration.toInt() }.build()
}
