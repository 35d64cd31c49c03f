/*
 * Single-method listener through which a ScanState is reported.
 */
package sensor.tag.callback

interface ScanStateCallback {
    fun onResult(state: ScanState)
}
