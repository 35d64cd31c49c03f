/*
 * Implements NFCAvailability by passing the enabled and supported checks to the injected
 * ConnectivityMonitor. It opens the system NFC settings screen by starting an activity from the
 * given Context.
 */
package app.nfc.scan

import android.content.Context
import android.content.Intent
import android.provider.Settings
import app.connectivity.monitor.ConnectivityMonitor

class NFCAvailabilityHelper(
    private val context: Context,
    private val systemUtils: ConnectivityMonitor,
) : NFCAvailability {
    override fun isNfcEnabled(): Boolean {
        return systemUtils.isEnabled()
    }

    override fun openNfcSettings() {
        context.startActivity(Intent(Settings.ACTION_NFC_SETTINGS))
    }

    override fun isNfcSupported(): Boolean {
        return systemUtils.isAvailable()
    }
}
