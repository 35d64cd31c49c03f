/*
 * Contract for starting a scan with a listener and optional config, and stopping it.
 */
package app.ats.scan.foreground

import app.ats.scan.listener.ScanEventListener
import app.scan.foreground.ScanConfig

interface ScanControl {
    fun attach(listener: ScanEventListener, scanConfig: ScanConfig?)
    fun stop()
}
