/*
 * Receives scan lifecycle events: start, batches of found results, and stop.
 */
package app.scan

interface DeviceScanCallback<ResultT, ScanStopReasonT : StopReason> {
	fun onScanStarted()
	fun onDevicesFound(devices: List<ResultT>)
	fun onScanStopped(reason: ScanStopReasonT)
}
