/*
 * Runs one BLE GATT connection to a peripheral and exposes it as a Channel of characteristic
 * requests and responses. connect() opens the GATT link after setting the peripheral's shared
 * state to CONNECTING. The Android gattCallback then moves that state to CONNECTED or DISCONNECTED
 * and passes each event to every registered listener. sendRequest() creates one
 * BleChannelGattCallback on the current GATT handle when none exists and hands it each request;
 * read, write, MTU, service and descriptor callbacks are forwarded to it. A connectivity listener
 * registered at construction tears the link down when the monitor reports network loss.
 */
package app.ble.channel

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.os.Build
import app.ble.peripheral.BlePeripheral
import app.ble.peripheral.ConnectionState
import app.connectivity.monitor.ConnectivityListener
import app.connectivity.monitor.ConnectivityMonitor
import communication.Channel
import communication.ChannelListener
import communication.ResponseCallback
import timber.log.Timber

class BleChannel(
    private val context: Context,
    private val blePeripheral: BlePeripheral,
    private val systemUtils: ConnectivityMonitor
) :
    Channel<CharacteristicRequest, CharacteristicResponse, ChannelError> {
    /**
     * Every connect, disconnect and error event goes to each listener here; because this is a set,
     * adding the same listener twice keeps one entry.
     */
    private val callbacks = mutableSetOf<ChannelListener<ChannelError>>()
    /**
     * Assigned by connect() and replaced by every onConnectionStateChange that delivers a non-null
     * gatt; as a lateinit property, reading it before the first connect() throws.
     */
    private lateinit var bluetoothGatt: BluetoothGatt
    private val device = blePeripheral.bluetoothDevice
    /**
     * Built on the first sendRequest after a connect and cleared on disconnect, so each new
     * connection gets a fresh callback bound to its own GATT handle.
     */
    private var gattListener: BleChannelGattCallback? = null
    /**
     * Must be set before sendRequest, which otherwise fails with CONNECTION_INTERNAL_ERROR; while
     * it is null, connect() passes autoConnect = false.
     */
    internal var config: ChannelConfig? = null

    /**
     * Does nothing unless the peripheral is connecting or connected. A connected link only moves
     * to DISCONNECTING, and the STATE_DISCONNECTED callback later closes the GATT and notifies. A
     * link that is still connecting is marked DISCONNECTED, listeners are told at once, and the
     * GATT is closed right here.
     */
    override fun disconnect() {
        logD("disconnect")
        if (blePeripheral.state.isConnectingOrConnected()) {
            if (blePeripheral.state.isConnected()) {
                blePeripheral.updateState(ConnectionState.DISCONNECTING)
            } else {
                blePeripheral.updateState(ConnectionState.DISCONNECTED)
                notifyDisconnected()
            }
            bluetoothGatt.disconnect()
            // Only the still-connecting branch has reached DISCONNECTED at this point; a connected
            // link is still DISCONNECTING and is closed in onConnectionStateChange instead.
            if (blePeripheral.state == ConnectionState.DISCONNECTED) {
                bluetoothGatt.close()
            }
            gattListener = null
        }
    }

    /**
     * Throws unless the state is DISCONNECTED, so a second connect before the previous link has
     * fully closed fails instead of opening another GATT handle. If Bluetooth or location is off,
     * listeners get BLUETOOTH_UNAVAILABLE and the state stays DISCONNECTED.
     */
    override fun connect() {
        if (blePeripheral.state != ConnectionState.DISCONNECTED) {
            throw IllegalStateException("Current connection is not closed yet! Status: ${blePeripheral.state}")
        }

        if (!systemUtils.isBluetoothEnabled() || !systemUtils.isLocationEnabled()) {
            callbacks.forEach {
                it.onError(ChannelError.BLUETOOTH_UNAVAILABLE)
            }
            return
        }
        logD("connect")
        val autoConnect = config?.autoConnect ?: false
        // The state is set before connectGatt, so a disconnect() issued while the link is being
        // set up takes the still-connecting branch.
        blePeripheral.updateState(ConnectionState.CONNECTING)
        bluetoothGatt =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                device.connectGatt(
                    context,
                    autoConnect,
                    gattCallback,
                    BluetoothDevice.TRANSPORT_LE
                )
            } else {
                device.connectGatt(
                    context,
                    autoConnect,
                    gattCallback
                )
            }
    }

    override fun addListener(callback: ChannelListener<ChannelError>) {
        callbacks.add(callback)
    }

    /**
     * Lets BleChannelGattCallback report through the same listener fan-out as the channel.
     */
    private val internalCallback = object : ChannelListener<ChannelError> {
        override fun onError(error: ChannelError) {
            notifyError(error)
        }

        override fun onDisconnected() {
            notifyDisconnected()
        }

        override fun onConnected() {
            notifyConnected()
        }

    }

    /**
     * When the state is not CONNECTED or config is missing, the failure goes to the listeners and
     * not to responseCallback. Otherwise the existing gatt listener is reused or a new one is
     * created, it is loaded with the request and the configured service UUID, and processRequest()
     * starts it.
     */
    override fun sendRequest(
        request: CharacteristicRequest,
        responseCallback: ResponseCallback<CharacteristicResponse>
    ) {
        logI("sendRequest")
        if (blePeripheral.state != ConnectionState.CONNECTED) {
            notifyError(ChannelError.NOT_CONNECTED)
            return
        }
        val lConfig = config ?: run {
            notifyError(ChannelError.CONNECTION_INTERNAL_ERROR)
            return
        }
        (gattListener ?: run {
            logD("creating gatt listener")
            // The callback is bound to the GATT handle that is current at the first request; both
            // disconnect paths clear gattListener, so a reconnect creates a new one.
            BleChannelGattCallback(bluetoothGatt, internalCallback).also {
                gattListener = it
            }
        }).also {
            val serviceUUID = lConfig.serviceId
            it.updateRequest(
                requestServiceUUID = serviceUUID,
                newRequest = request,
                newResponseCallback = responseCallback
            )
        }.processRequest()
    }

    private fun notifyConnected() {
        callbacks.forEach {
            it.onConnected()
        }
    }

    private fun notifyError(error: ChannelError) {
        callbacks.forEach {
            it.onError(error)
        }
    }

    private fun notifyDisconnected() {
        callbacks.forEach {
            it.onDisconnected()
        }
    }

    /**
     * Only network loss is acted on; the other three events are ignored.
     */
    private val bleStateCallback = object : ConnectivityListener {
        override fun onNetworkAvailable() {

        }

        // Forces DISCONNECTED even when disconnect() only reached DISCONNECTING, then reports
        // BLUETOOTH_UNAVAILABLE before onDisconnected.
        override fun onNetworkLost() {
            disconnect()
            blePeripheral.updateState(ConnectionState.DISCONNECTED)
            notifyError(ChannelError.BLUETOOTH_UNAVAILABLE)
            notifyDisconnected()
        }

        override fun onNetworkChanged() {

        }

        override fun onNetworkUnavailable() {

        }

    }

    private val gattCallback = object : BluetoothGattCallback() {

        override fun onCharacteristicWrite(
            gatt: BluetoothGatt?,
            characteristic: BluetoothGattCharacteristic?,
            status: Int
        ) {
            // Results are dropped when no BleChannelGattCallback exists yet.
            gattListener?.handleCharacteristicResult(status, characteristic)
        }

        // Storing the delivered gatt means close() below acts on the handle the stack reports. A
        // null gatt is reported as CONNECTION_INTERNAL_ERROR and leaves the state unchanged.
        override fun onConnectionStateChange(gatt: BluetoothGatt?, status: Int, newState: Int) {
            logD("onConnectionStateChange")
            if (gatt != null) {
                this@BleChannel.bluetoothGatt = gatt
            } else {
                notifyError(ChannelError.CONNECTION_INTERNAL_ERROR)
                return
            }
            // Only the connected and disconnected transitions are handled; STATE_CONNECTING and
            // STATE_DISCONNECTING pass through with no effect.
            @Suppress("NON_EXHAUSTIVE_WHEN")
            when (newState) {
                BluetoothProfile.STATE_CONNECTED -> {
                    blePeripheral.updateState(ConnectionState.CONNECTED)
                    notifyConnected()
                }

                BluetoothProfile.STATE_DISCONNECTED -> {
                    // A drop while still CONNECTED was not requested here, because disconnect()
                    // first moves a connected link to DISCONNECTING; so only unrequested drops are
                    // reported as errors.
                    if (blePeripheral.state == ConnectionState.CONNECTED) {
                        notifyError(ChannelError.DISCONNECTED_UNEXPECTEDLY)
                    }
                    blePeripheral.updateState(ConnectionState.DISCONNECTED)
                    // Closing releases the GATT handle, and clearing gattListener makes the next
                    // sendRequest build a new callback.
                    this@BleChannel.bluetoothGatt.close()
                    gattListener = null
                    notifyDisconnected()
                }
            }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt?, status: Int) {
            logD("onServicesDiscovered")
            gattListener?.onServicesDiscovered(gatt, status)
        }

        override fun onCharacteristicRead(
            gatt: BluetoothGatt?,
            characteristic: BluetoothGattCharacteristic?,
            status: Int
        ) {
            gattListener?.handleCharacteristicResult(status, characteristic)
        }

        override fun onMtuChanged(gatt: BluetoothGatt?, mtu: Int, status: Int) {
            logD("onMtuChanged")
            gattListener?.onMtuChanged(gatt, mtu, status)
        }

        // BleChannelGattCallback sends a request whose descriptor it wrote once this write has completed.
        override fun onDescriptorWrite(gatt: BluetoothGatt?, descriptor: BluetoothGattDescriptor?, status: Int) {
            gattListener?.onDescriptorWrite(gatt, descriptor, status)
        }
    }

    private fun logD(message: String) {
        Timber.tag(TAG).d(message)
    }

    private fun logI(message: String) {
        Timber.tag(TAG).i(message)
    }

    // Registered last so that the listener objects above are already created
    init {
        systemUtils.addConnectivityListener(bleStateCallback)
    }

    companion object {
        private const val TAG = "BleChannel"
    }

}
