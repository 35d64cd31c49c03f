package communication

import device.driver.Labeled
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Device reached over a [CommunicationChannel]; channel events are forwarded to device listeners.
 */
abstract class CommunicableDevice
internal constructor(
  private val device: Labeled,
  private val tag: String,
  private val channel: CommunicationChannel,
  val userScope: CoroutineScope
) : Labeled {
  private var state = ConnectionState.DISCONNECTED
  private val listeners: MutableSet<DeviceListener<*>> = mutableSetOf()

  /**
   * This property returns max value which is allowed in method connect(Int).
   */
  abstract val maxTimeout: Int

  /**
   * This property returns min value which is allowed in method connect(Int).
   */
  abstract val minTimeout: Int

  /**
   * This method creates error which is sent to listener.
   */
  abstract fun createNotConnectedError(): Any?

  /**
   * This method creates error which is sent to listener.
   */
  abstract fun createDisconnectEvent(): Any?

  /**
   * This method is called when callback timed out.
   */
  abstract fun deliverTimeout(callback: ResponseCallback<*>)

  // This is declared above init because initializers run in order, so it is non-null when
  // registered.
  private val channelCallback = ChannelCallback()

  init {
    channel.addListener(channelCallback)
  }

  /**
   * This method connects device.
   * If any error exists then it will be received by callback.
   */
  @Synchronized
  fun connect(timeout: Int): ConnectResult {
    debug { tag }
    // A connection can start only from DISCONNECTED; other states return a status without touching
    // the channel.
    when (state) {
      ConnectionState.CONNECTING -> {
        return ConnectResult.DEVICE_ALREADY_CONNECTING
      }
      ConnectionState.CONNECTED -> {
        return ConnectResult.DEVICE_ALREADY_CONNECTED
      }
      ConnectionState.DISCONNECTING -> {
        return ConnectResult.DEVICE_DISCONNECTING
      }
      else -> {}
    }
    when {
      // The bounds are inclusive: with minTimeout 1 and maxTimeout 30, values 1 and 30 are
      // accepted and 0 and 31 are rejected.
      timeout < minTimeout || timeout > maxTimeout -> {
        return ConnectResult.CONNECTION_TIMEOUT_IS_OUT_OF_RANGE
      }
    }
    state = ConnectionState.CONNECTING

    val timeoutCallback = object : TimeoutCallback {
      override fun onTimeout() {
        // If the connect attempt times out, the subclass's disconnect event is reported to
        // listeners as an error.
        state = ConnectionState.DISCONNECTING
        notifyConnectionError(createDisconnectEvent())
      }
    }

    channel.connect(timeout, timeoutCallback)
    // SUCCESS only means the attempt started; the outcome arrives through listener callbacks.
    return ConnectResult.SUCCESS
  }

  /**
   * This method disconnect device.
   */
  @Synchronized
  fun disconnect(): ConnectResult {
    debug { tag }
    // A device can disconnect only from CONNECTED; DISCONNECTING gets its own code.
    if (ConnectionState.CONNECTED != state) {
      return if (ConnectionState.DISCONNECTING == state) {
        ConnectResult.DEVICE_DISCONNECTING
      } else {
        ConnectResult.DEVICE_NOT_CONNECTED
      }
    }
    state = ConnectionState.DISCONNECTING
    channel.disconnect()
    return ConnectResult.SUCCESS
  }

  fun notifyConnectionError(error: Any?) {
    // Listeners are called on userScope, not on the caller's thread.
    userScope.launch {
      listeners.forEach { listener -> listener.onError(error) }
    }
  }

  /**
   * Forwards channel events to device listeners.
   */
  private inner class ChannelCallback : ChannelListener<ChannelError> {
    override fun onError(error: ChannelError) {
      error { "connection error: $error" }
      // An error before the connection is up resets state and reports a disconnect; the error
      // itself is reported in every case.
      if (state != ConnectionState.CONNECTED) {
        // the connection attempt failed: report the device as disconnected
        userScope.launch {
          state = ConnectionState.DISCONNECTED
          listeners.forEach { listener -> listener.onDisconnected(device) }
        }
      }
      notifyConnectionError(error)
    }

    override fun onDisconnected() {
      info { tag }
      state = ConnectionState.DISCONNECTED
      userScope.launch {
        listeners.forEach { listener -> listener.onDisconnected(device) }
      }
    }

    override fun onConnected() {
      info { tag }
      state = ConnectionState.CONNECTED
      userScope.launch {
        listeners.forEach { listener -> listener.onConnected(device) }
      }
    }
  }

  /**
   * This method sends request to remote in selected parameters.
   */
  @Synchronized
  fun send(
    request: Command,
    timeout: Int,
    responseCallback: ResponseCallback<ResponseWithError<*, *>>
  ) {
    debug { tag }
    // When not connected, nothing is sent and responseCallback is never called.
    if (state != ConnectionState.CONNECTED) {
      notifyConnectionError(createNotConnectedError())
      return
    }

    channel.sendCommand(
      timeout,
      request,
      object : TimeoutCallback {
        override fun onTimeout() {
          // Both the timeout and the response are delivered on userScope.
          userScope.launch {
            deliverTimeout(responseCallback)
          }
        }
      },
      object : ResponseCallback<ResponseWithError<*, *>> {
        override fun onResponse(response: ResponseWithError<*, *>) {
          userScope.launch {
            response.error
            responseCallback.onResponse(response)
          }
        }
      }
    )
  }
}
