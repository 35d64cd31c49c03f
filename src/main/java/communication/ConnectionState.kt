package communication

/**
 * This enumeration presents possible connection states.
 */
enum class ConnectionState {
  /**
   * Device disconnected, initial state.
   */
  DISCONNECTED,

  /**
   * Connection in progress.
   */
  CONNECTING,

  /**
   * Device connected.
   */
  CONNECTED,

  /**
   * Disconnection in progress.
   */
  DISCONNECTING
}
