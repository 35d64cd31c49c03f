/*
 * Controls a scan: start, stop, configure, and subscribe callbacks for typed results and stop
 * reasons.
 */
package app.scan

interface ScanController<
		ResultT,
		ScanStopReasonT : StopReason,
		ScannerConfigurationT : ScanConfigBuilder<out Any>> {

	fun start()
	fun stop()
	fun configure(config: ScannerConfigurationT)
	fun addCallback(callback: DeviceScanCallback<ResultT, ScanStopReasonT>)
	fun removeCallback(callback: DeviceScanCallback<ResultT, ScanStopReasonT>)
}
