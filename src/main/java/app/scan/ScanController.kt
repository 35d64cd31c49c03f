package app.scan

interface ScanController<
		ResultT,
		ScanStopReasonT : StopReason,
		ScannerConfigurationT : ScanConfigBuilder<out Any>> {

	fun start()
	fun stop()
	fun configure(config: ScannerConfigurationT)
	fun addCallback(callback: ScanCallback2<ResultT, ScanStopReasonT>)
	fun removeCallback(callback: ScanCallback2<ResultT, ScanStopReasonT>)
}
