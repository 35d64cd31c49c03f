package app.ats

import android.content.Context
import app.connectivity.monitor.ConnectivityMonitor

/**
 * AppServices implements this and throws IllegalStateException from the getters until their values
 * are set.
 */
interface ServiceRegistry {
    /** Sets global android application context */
    fun initialize(context: Context?)

    /** Gets the executors pool. */
    fun executors(): ScanExecutors

    /** Gets the [BluetoothManagerProvider]. */
    fun bluetoothManagerProvider(): ConnectivityMonitor

    /** Gets manager providing authentication tokens */
    fun tokenProvider(): StateListener

    /**
     * Sets manager which provides authentication tokens.
     */
    fun setTokenProvider(provider: StateListener)

    /** Gets the global android application context. */
    fun applicationContext(): Context
}
