/*
 * Supplies dependencies built from a Context; each call creates a new network connectivity
 * provider.
 */
package app.startup.di

import android.content.Context
import network.connectivity.ConnectivityProvider
import network.connectivity.NetworkConnectivityProvider

class AppStartUpModule(@JvmField val context: Context) {

    fun provideNetworkConnectivityProvider(): ConnectivityProvider =
        NetworkConnectivityProvider(context)
}
