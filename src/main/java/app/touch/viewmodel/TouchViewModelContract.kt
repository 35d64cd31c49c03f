/*
 * Scanning operations for a touch screen: NFC availability, enabling NFC, and a stoppable stream
 * of events.
 */
package app.touch.viewmodel

import app.touch.viewmodel.event.TouchScanEvent
import io.reactivex.Observable

interface TouchViewModelContract {
    fun isNfcAvailable(): Boolean
    fun enableNfc()
    fun stopScanning()
    fun startScanning(): Observable<TouchScanEvent>
}
