/*
 * Lists the connection states of a peripheral; CONNECTING counts as connecting-or-connected, not
 * connected.
 */
package app.ble.peripheral

enum class ConnectionState {
  CONNECTING,
  CONNECTED,
  DISCONNECTING,
  DISCONNECTED;

  fun isConnected(): Boolean {
    return this == CONNECTED
  }

  fun isConnectingOrConnected(): Boolean {
    return this == CONNECTING || this == CONNECTED
  }
}
