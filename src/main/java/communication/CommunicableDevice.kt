package communication

import device.driver.Labeled
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Device reached over a [CommunicationChannel]; channel events are forwarded to device listeners.
 */
abstract class CommunicableDevice<
    ChannelT : Channel<RequestT, ResponseT, ChannelErrorT>,
    RequestT : Command,
    ResponseT : ResponseWithError<SuccessResponseT, ResponseErrorT>,
    SuccessResponseT, ResponseErrorT, ChannelErrorT,
    DeviceT : Labeled<PeripheralT>, PeripheralT>
internal constructor(
  private val device: DeviceT,
  private val tag: String,
  private val channel: CommunicationChannel<ChannelT, RequestT, ResponseT, SuccessResponseT, ResponseErrorT, ChannelErrorT>,
  val userScope: CoroutineScope
) : Labeled<PeripheralT> {
  var state = ConnectionState.DISCONNECTED
    private set
  val listeners: MutableSet<DeviceListener<DeviceT, ChannelErrorT>> = mutableSetOf()

  /**
   * The label of the device that is reached over the channel.
   */
  override val label: String
    get() = device.label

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
  abstract fun createNotConnectedError(): ChannelErrorT

  /**
   * This method creates error which is sent to listener.
   */
  abstract fun createDisconnectEvent(): ChannelErrorT

  /**
   * This method is called when callback timed out.
   */
  abstract fun deliverTimeout(callback: ResponseCallback<ResponseT>)

  // This is declared above init because initializers run in order, so it is non-null when
  // registered.
  private val channelCallback = ChannelCallback()

  init {
    channel.listeners.add(channelCallback)
  }

  /**
   * This method connects device.
   * If any error exists then it will be received by callback.
   */
  @Synchronized
  open fun connect(timeout: Int): ConnectResult {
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
  open fun disconnect(): ConnectResult {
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
    channel.disconnectCoroutine()
    return ConnectResult.SUCCESS
  }

  fun notifyConnectionError(error: ChannelErrorT) {
    // Listeners are called on userScope, not on the caller's thread.
    userScope.launch {
      listeners.forEach { listener -> listener.onError(error) }
    }
  }

  /**
   * Forwards channel events to device listeners.
   */
  private inner class ChannelCallback : ChannelListener<ChannelErrorT> {
    override fun onError(error: ChannelErrorT) {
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
    request: RequestT,
    timeout: Int,
    responseCallback: ResponseCallback<ResponseT>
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
      object : ResponseCallback<ResponseT> {
        override fun onResponse(response: ResponseT) {
          userScope.launch {
            response.error
            responseCallback.onResponse(response)
          }
        }
      }
    )
  }
}
