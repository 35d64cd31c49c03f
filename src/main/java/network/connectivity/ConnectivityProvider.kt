/*
 * Contract for checking whether the device is connected, and for attaching and later detaching a
 * network state listener.
 */
package network.connectivity

interface ConnectivityProvider {

    fun isConnected(): Boolean

    fun register(listener: NetworkStateListener)

    fun unregister()
}
