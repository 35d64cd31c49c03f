/*
 * NetworkConnectivityProvider calls this from onAvailable and onLost, passing its current
 * isConnected() result rather than a per-network value.
 */
package network.connectivity

interface NetworkStateListener {

    fun onNetworkStateChanged(connected: Boolean)
}
