package app.ble.scan

import android.content.Context
import app.connectivity.monitor.ConnectivityMonitor

/**
 * Holds the application context and the system utilities for global access
 */
object AppContextHolder {
    /**
     * Every BleScanner construction sets this. Reading it before any construction throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appContext: Context
    lateinit var systemUtils: ConnectivityMonitor
}
