/*
 * Keeps the latest background-scan error in memory and in shared preferences, and tells every
 * registered listener on each update, including resets to null. One shared instance is created by
 * the first getInstance call, using AppServices.delegate. It also holds the summary of the current
 * scan.
 */
package app.ats

import android.annotation.TargetApi
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import app.log.LogLevel
import app.log.log2

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
class ScanErrorStore(
    atsModuleProvider: ServiceRegistry = AppServices.delegate,
) {

    companion object {
        private const val PREFS_ATS_LAST_SCAN_ERROR =
            "PREFS_ATS_LAST_SCAN_ERROR"
        @JvmField
        var instance: ScanErrorStore? = null

        fun getInstance(): ScanErrorStore {
            if (instance == null) {
                instance = ScanErrorStore()
            }
            return instance!!
        }
    }

    private val prefs: SharedPreferences =
        atsModuleProvider.applicationContext().getSharedPreferences(
            "com.landalia.connectivity.ats.AtsDataProvider",
            Context.MODE_PRIVATE
        )
    /**
     * A set, so registering the same listener twice still notifies it once per update.
     */
    val listeners: MutableSet<ScanErrorListener> = mutableSetOf()
    var lastError: ScanErrorReason? = null
    var scanSummary: ScanSummary? = null

    fun registerListener(listener: ScanErrorListener) {
        listeners.add(listener)
    }

    /**
     * Every call overwrites both copies and notifies listeners, even when the value has not
     * changed.
     */
    fun updateError(c: ScanErrorReason?) {
        val level = if (c == null) LogLevel.INFO else LogLevel.ERROR
        "background scanning error: {$c}".log2(level, "AtsBackgroundTask")

        lastError = c
        // Stores the enum ordinal, with -1 for no error, so reordering ScanErrorReason changes how
        // saved values read.
        prefs.edit().putInt(PREFS_ATS_LAST_SCAN_ERROR, c?.ordinal ?: -1).apply()

        //notify listeners
        listeners.forEach { it.onScanError(lastError) }
    }

}
