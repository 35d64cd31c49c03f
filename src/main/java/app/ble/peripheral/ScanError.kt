/*
 * Lists the reasons a BLE scan can stop, each reporting its enum name as description.
 */
package app.ble.peripheral

import app.scan.StopReason

enum class ScanError : StopReason {

  TIMEOUT,
  LOCATION_PERMISSION_NOT_GRANTED,
  LOCATION_DISABLED,
  BLUETOOTH_DISABLED,
  USER_STOPPED,
  INTERNAL_SCANNER_ERROR;

  override val stringDescription: String get() = this.name
  /**
   * TIMEOUT and USER_STOPPED are normal stops; every other reason counts as an error.
   */
  override val isError: Boolean get() =
    this == LOCATION_PERMISSION_NOT_GRANTED ||
      this == LOCATION_DISABLED ||
      this == BLUETOOTH_DISABLED ||
      this == INTERNAL_SCANNER_ERROR
}
