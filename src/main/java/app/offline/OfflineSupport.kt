/*
 * Contract for watching connectivity, routing errors and reporting whether the device is online.
 */
package app.offline

import network.connectivity.NetworkStateListener

interface OfflineSupport {
    fun startMonitoring()

    fun subscribeNetworkChange(listener: NetworkStateListener?)

    fun handleError(throwable: Throwable)

    fun isOnline(): Boolean

}
