package app.ble.channel

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import app.log.LogLevel
import app.log.Logger
import app.utils.toHexString
import communication.ChannelListener
import communication.ResponseCallback
import java.util.UUID

// log tag
const val BLE_CHANNEL2 = "BleChannel"
// largest ATT MTU a BLE link can negotiate
private const val MAX_MTU = 517

/**
 * One instance of this class is responsible for only and only one service!
 *
 * communication with a specified service.
 */
class BleChannelGattCallback (
  private val bluetoothGatt: BluetoothGatt,
  private val channelCallback: ChannelListener<ChannelError>):
  BluetoothGattCallback() {

  // UUID of the service the channel communicate with
  lateinit var serviceUUID: UUID
  // the request we will send over BLE
  lateinit var request: CharacteristicRequest
  // the service we want to communicate
  lateinit var service: BluetoothGattService
  // set once the service was found after service discovery
  var serviceDiscovered = false
  // receives the response of the current request
  lateinit var responseCallback: ResponseCallback<CharacteristicResponse>
  // set while the current request is sent after its descriptor write has completed
  private var descriptorWritten = false

  /**
   * Makes newRequest the current request of this channel. When the service is not known yet, it
   * is looked up on the connection, or found by an MTU request followed by service discovery
   * (onMtuChanged, onServicesDiscovered), which then sends the request.
   */
  fun updateRequest(
    requestServiceUUID: UUID,
    newRequest: CharacteristicRequest,
    newResponseCallback: ResponseCallback<CharacteristicResponse>
  ) {
    if (serviceDiscovered && requestServiceUUID != serviceUUID) {
      serviceDiscovered = false
    }
    serviceUUID = requestServiceUUID
    request = newRequest
    responseCallback = newResponseCallback
    if (!serviceDiscovered) {
      val knownService = bluetoothGatt.getService(requestServiceUUID)
      if (knownService != null) {
        service = knownService
        serviceDiscovered = true
      } else if (!bluetoothGatt.requestMtu(MAX_MTU)) {
        bluetoothGatt.discoverServices()
      }
    }
  }

  // forwards the result of a read or write operation to the response callback
  fun handleCharacteristicResult(status: Int, characteristic: BluetoothGattCharacteristic?) {
    // Only success reads the characteristic value; any other status is answered with an error and
    // no data.
    if (status == BluetoothGatt.GATT_SUCCESS) {
      // A null characteristic logs an empty hex string, and the response below then carries null
      // data.
      val byteArrayAsHexString = when (characteristic) {
        null -> ""
        else -> characteristic.value.toHexString()
      }

      Logger.log(LogLevel.DEBUG, BLE_CHANNEL2, "service UUID ".plus(serviceUUID)
        .plus(" characteristic with UUID ").plus(characteristic?.uuid)
        .plus(" success ").plus(byteArrayAsHexString))


      responseCallback.onResponse(CharacteristicResponse(null, ResponseData(characteristic?.value)))
    } else {
      // A failed result is answered only for write and read requests; any other request type gets
      // no response.
      if (request is BleWriteRequest) {
        Logger.log(LogLevel.ERROR, BLE_CHANNEL2, "service UUID ".plus(serviceUUID)
          .plus(" characteristic with UUID ").plus(characteristic?.uuid).plus(" ").plus(CharacteristicErrorType.WRITE_ERROR))

        responseCallback.onResponse(CharacteristicResponse(CharacteristicErrorType.WRITE_ERROR, null))
      } else if (request is ReadRequest){
        Logger.log(LogLevel.ERROR, BLE_CHANNEL2, "service UUID ".plus(serviceUUID)
          .plus(" characteristic with UUID ").plus(characteristic?.uuid).plus(" ").plus(CharacteristicErrorType.READ_ERROR))

        responseCallback.onResponse(CharacteristicResponse(CharacteristicErrorType.READ_ERROR, null))
      }
    }
  }

  /**
   * Sends the current request to its characteristic within the service. Before that, notifications
   * or indications are enabled on the characteristic's configuration descriptor if it has one.
   * This operation is asynchronous, the response will be sent to the response callback.
   */
  fun processRequest() {
    // Until its service is known the request waits; onServicesDiscovered sends it.
    if (!serviceDiscovered) return
    Logger.log(LogLevel.DEBUG, BLE_CHANNEL2, "writeCharacteristic")

    // Null when the service has no such characteristic; that is reported to the channel callback
    // at the end, not to the response callback.
    val characteristic = service.getCharacteristic(request.characteristicUUID)
    if (characteristic != null) {
      var writeResponse: CharacteristicResponse? = null
      // Local copy of the mutable lateinit property so the type checks below can smart cast it.
      val currentRequest = request

      // client characteristic configuration descriptor
      val mDescriptor = characteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"))
      if (mDescriptor != null && !descriptorWritten) {
        var value: ByteArray = byteArrayOf()
        val properties = characteristic.properties

        // When both are supported, notifications win over indications.
        if (properties and BluetoothGattCharacteristic.PROPERTY_NOTIFY > 0) {
          value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
        } else if (properties and BluetoothGattCharacteristic.PROPERTY_INDICATE > 0) {
          value = BluetoothGattDescriptor.ENABLE_INDICATION_VALUE
        } else {
          Logger.log(LogLevel.DEBUG, BLE_CHANNEL2, "service UUID ".plus(serviceUUID)
            .plus(" characteristic with UUID ").plus(characteristic.uuid)
            .plus(" notify is not supported"))
        }
        // With neither property, the empty array is written as the descriptor value.
        mDescriptor.value = value
        // A failed descriptor write is only logged; the request itself is still sent.
        if (!bluetoothGatt.writeDescriptor(mDescriptor)) {
          Logger.log(LogLevel.ERROR, BLE_CHANNEL2, "service UUID ".plus(serviceUUID)
            .plus(" characteristic with UUID ").plus(characteristic.uuid)
            .plus(" descriptor write failed"))
        } else {
          // the request is sent from onDescriptorWrite once the descriptor write has completed
          return
        }
      }
      descriptorWritten = false

      if (currentRequest is BleWriteRequest) {
        Logger.log(LogLevel.DEBUG, BLE_CHANNEL2, "service UUID ".plus(serviceUUID)
          .plus(" write characteristic with UUID ").plus(characteristic.uuid).plus(" ")
          .plus("value ").plus(currentRequest.byteBuffer.toHexString()))

        characteristic.value = currentRequest.byteBuffer
        // False means the write never started, so the error is answered right here; true means the
        // result arrives later in onCharacteristicWrite.
        writeResponse = if (!bluetoothGatt.writeCharacteristic(characteristic)) {
          CharacteristicResponse(CharacteristicErrorType.WRITE_ERROR, null)
        } else {
          null
        }
      } else if (currentRequest is ReadRequest) {
        Logger.log(LogLevel.DEBUG, BLE_CHANNEL2, "service UUID ".plus(serviceUUID)
          .plus(" read characteristic with UUID ").plus(characteristic.uuid)
          .plus(" "))

        // Same as the write path: true defers the result to onCharacteristicRead.
        writeResponse = if (!bluetoothGatt.readCharacteristic(characteristic)) {
          CharacteristicResponse(CharacteristicErrorType.READ_ERROR, null)
        } else {
          null
        }
      }

      // Non-null only when the GATT operation could not be started.
      if (writeResponse != null) {
        Logger.log(LogLevel.ERROR, BLE_CHANNEL2, "service UUID ".plus(serviceUUID).plus(" characteristic with UUID ")
          .plus(characteristic.uuid)
          .plus(" error ").plus(writeResponse.error))
        responseCallback.onResponse(writeResponse)
      }
    } else {
      channelCallback.onError(ChannelError.CONNECTION_INTERNAL_ERROR)
    }
  }

  /**
   * Callback triggered as a result of a remote characteristic read operation.
   *
   * This is just forwarding the response event
   */
  override fun onCharacteristicRead(parentGatt: BluetoothGatt?,
                                    characteristic: BluetoothGattCharacteristic?,
                                    status: Int) {

    handleCharacteristicResult(status, characteristic)
  }

  /**
   * Callback triggered as a result of a remote characteristic write operation
   */
  override fun onCharacteristicWrite(parentGatt: BluetoothGatt?,
                                     characteristic: BluetoothGattCharacteristic?,
                                     status: Int) {

    handleCharacteristicResult(status, characteristic)
  }

  /**
   * Callback triggered as a result of a descriptor write operation; sends the current request
   */
  override fun onDescriptorWrite(gatt: BluetoothGatt?,
                                 descriptor: BluetoothGattDescriptor?,
                                 status: Int) {
    if (status != BluetoothGatt.GATT_SUCCESS) {
      Logger.log(LogLevel.ERROR, BLE_CHANNEL2, "service UUID ".plus(serviceUUID)
        .plus(" descriptor write failed"))
    }
    descriptorWritten = true
    processRequest()
  }

  /**
   * Callback indicating the MTU for a given device connection has changed;
   * starts the service discovery as long as the service was not found yet
   */
  override fun onMtuChanged(gatt: BluetoothGatt?, mtu: Int, status: Int) {
    // Discovery runs after MTU negotiation, and only until the service has been found once; the
    // MTU status is not checked.
    if (!serviceDiscovered) {
      Logger.log(LogLevel.INFO, BLE_CHANNEL2, "starting service discovery")
      bluetoothGatt.discoverServices()
    }
  }

  /**
   * Looks up the service of this channel once the service discovery has finished
   * and then processes the current request.
   */
  override fun onServicesDiscovered(gatt: BluetoothGatt?, status: Int) {
    try {
      // getService returns null for an unknown UUID; storing that in the non-null property throws,
      // which lands in the catch below.
      service = bluetoothGatt.getService(serviceUUID)
      // Set before the status check, so a later MTU change never restarts discovery, even after a
      // failed one.
      serviceDiscovered = true
    } catch (e: NullPointerException) {
      Logger.log(LogLevel.ERROR, "no such service")
      channelCallback.onError(ChannelError.CONNECTION_INTERNAL_ERROR)
      return
    }
    if (status != BluetoothGatt.GATT_SUCCESS) {
      Logger.log(LogLevel.ERROR, "discover services failed")
      channelCallback.onError(ChannelError.CONNECTION_INTERNAL_ERROR)
      return
    }
    // The pending request is sent only once its service is known.
    processRequest()
  }
}
