/*
 * Keeps one lazily built Scanner, which gets the application context and the HRID asset stream.
 */
package app.connectivity

import android.annotation.SuppressLint
import android.content.Context
import app.scan2.LandaliaScanner as Scanner

object ScannerProvider {
    /**
     * Use getScanner
     * */
    @SuppressLint("StaticFieldLeak")
    private lateinit var appContext: Context

    /**
     * Get the scanner instance
     * */
    fun getScanner(context: Context): Scanner {
        // This must be set before scanner is first read; later calls replace it, but the scanner
        // keeps the first context.
        appContext = context
        return scanner
    }

    private val scanner: Scanner by lazy {
        // Creates instance of Scanner.
        Scanner(
            //Context
            appContext.applicationContext,
            //HRID stream
            ConnectivityInputStreamProvider.openHridStream(appContext)
        )
    }
}
