package network.connectivity

import android.annotation.TargetApi
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build

@TargetApi(Build.VERSION_CODES.LOLLIPOP) // listen to network only for +21 (API 21) devices
open class NetworkConnectivityProvider(context: Context) : ConnectivityManager.NetworkCallback(),
    ConnectivityProvider {

    private var listener: NetworkStateListener? = null
    private val connectivityManager: ConnectivityManager?

    init {
        // Null if the service is unavailable; isConnected then returns false and no callback is
        // registered.
        connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    }

    /**
     * Checks if the connected device has an active Internet access
     *
     * @return `true` if connected to the Internet, `false` otherwise
     */
    override fun isConnected(): Boolean {
        var result = false
        // API 23+ reads the active network's capabilities; older devices fall back to NetworkInfo.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (connectivityManager == null) {
                result = false
            } else {
                val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                // With no active network the capabilities are null and result stays false.
                if (networkCapabilities != null) {
                    // Connected means the active network uses one of these transports; no other
                    // capability is checked.
                    var hasTransport =
                        (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                || (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                || (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                                || (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                                || (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
                                || (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)
                                || (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_LOWPAN))))))))
                    result = if (hasTransport) {
                        true
                    } else {
                        false
                    }
                }
            }
        } else {
            if (connectivityManager == null) {
                result = false
            } else {
                val networkInfo = connectivityManager.activeNetworkInfo
                if (networkInfo != null) {
                    // A connection still being set up also counts as connected.
                    result = networkInfo.isConnectedOrConnecting // support old API
                }
            }
        }
        return result
    }

    /**
     * Registers the given listener of network state to the connectivity provider.
     *
     * @param listener Network state listener
     */
    override fun register(listener: NetworkStateListener) {
        try {
            // Register to listen when a network is available or lost
            // Note: use only for +21 (API 21) devices

            if (this.listener != null) {
                connectivityManager?.unregisterNetworkCallback(this)
            }
            connectivityManager?.registerNetworkCallback(
                NetworkRequest.Builder().build(),
                this
            )
            // Set only if registration does not throw; on failure the previous listener stays.
            this.listener = listener
        } catch (e: Exception) {
            // Ignore.
        }
    }

    /**
     * Unregisters the `NetworkCallback` from being notified of changes in the
     * device's network state. An unregistered callback will not observe any further network changes. Removes
     * any reference to the specified listener.
     */
    override fun unregister() {
        try {
            // Throws if this callback was never registered; swallowing it lets the listener still
            // be cleared.
            connectivityManager?.unregisterNetworkCallback(this)
        } catch (e: Exception) {
            // Ignore.
        }
        listener = null
    }

    override fun onAvailable(network: Network) {
        // Re-reads the state because the network passed here need not be the active one.
        listener?.onNetworkStateChanged(isConnected())
    }

    override fun onLost(network: Network) {
        // Another network may still be active after this one is lost, so the state is re-read.
        listener?.onNetworkStateChanged(isConnected())
    }
}
