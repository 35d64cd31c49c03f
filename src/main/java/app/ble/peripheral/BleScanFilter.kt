package app.ble.peripheral

import java.util.UUID

/**
 * Scan filter is a set of attributes scanned devices are filtered by.
 *
 * When defining a filter no value specified means match all.
 */
class BleScanFilter {
  // company identifier, manufacturerId in [0x0000, 0xffff] or -1
  var manufacturerId = -1
  // manufacturer data
  var data: ByteArray? = null

  /**
   * An empty list matches devices regardless of their service UUIDs.
   */
  val serviceUuids = mutableListOf<UUID>()
}
