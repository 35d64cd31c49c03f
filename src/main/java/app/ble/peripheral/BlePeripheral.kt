package app.ble.peripheral

import android.bluetooth.BluetoothDevice
import android.os.ParcelUuid
import android.os.SystemClock
import app.log.LogLevel
import app.log.Logger
import device.peripheral.PeripheralData
import java.util.concurrent.TimeUnit

/**
 * Class representing a BLE peripheral device which is expected to be connected and communicated via
 * GATT protocol. For the scanning phase it is not required a connection to be established.
 */
class BlePeripheral (

  val bluetoothDevice: BluetoothDevice,

  // raw advertisement data as it was provided by Android API
  val rawData: ByteArray,

  // parsed parts from raw advertisement data packet
  val uuids: List<ParcelUuid>,

  // signal strength at the time of discovery
  val signalStrength: Int,

  // the state of the peer gives info is the peer is connectable, the peer must also advertise it
  // otherwise it count as not connectable
  connectableState: Int,

  // nanoseconds after booting when this advertisement was received
  // this time stamp come directly from Android BLE API and refers to a time which differs from UTC time
  timestampNanos: Long
) : PeripheralData {

  // true timestamp of message reception expressed in milliseconds, calculated from the
  // advertisement time since boot and the difference of real-time clock time to system boot time
  override val timestamp = timestampNanos / TimeUnit.SECONDS.toMicros(1) +
    (System.currentTimeMillis() - SystemClock.elapsedRealtime())

  /**
   * The address alone decides equality and the hash code.
   */
  val address: String = bluetoothDevice.address

  /**
   * Null when the device name is not known.
   */
  val name = bluetoothDevice.name

  // the state of the peripheral
  var state = ConnectionState.DISCONNECTED
    /**
     * State changes only through updateState, and each change is logged.
     */
    private set(value) {
      Logger.log(LogLevel.DEBUG, "BlePeripheral: status changed: $value")
      field = value
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Comparing classes keeps a subclass instance from ever equalling a BlePeripheral.
    if (other?.javaClass != javaClass) return false
    other as BlePeripheral
    // Two advertisements from the same address are equal even if their signal strength, data or
    // timestamp differ.
    return address == other.address
  }

  /**
   * Consistent with equals because both use only the address.
   */
  override fun hashCode(): Int {
    // only the address identifies a peripheral
    return this.address.hashCode() * 31
  }

  fun updateState(status: ConnectionState) {
    state = status
  }
}
