/*
 * Runs one scan as a Task. execute subscribes to the scanner, starts it and collects every found
 * result, while cancel marks the task and stops the scanner. On the scanner's stop report the task
 * fails on an error reason; otherwise it ends canceled or completed with all collected results,
 * and it unsubscribes.
 */
package app.scan

import app.log.LogLevel
import app.log.Logger
import app.task.Task
import app.task.TaskState

open class ScanTask
	<Scanner : ScanController<ResultT, ScanStopReasonT, *>, ResultT, ScanStopReasonT : StopReason>
	(private val scanner: Scanner) : Task<ScanResult<ResultT>>() {

	var resultCallback: ResultCallback<ResultT>? = null
	private var cancelled = false

	private val results: MutableList<ResultT> = ArrayList()
	private val scanCallback: DeviceScanCallback<ResultT, ScanStopReasonT> = object : DeviceScanCallback<ResultT, ScanStopReasonT> {
		override fun onDevicesFound(device: List<ResultT>) {
			results.addAll(device)
			// Listeners get a copy of each new batch, not the accumulated list.
			resultCallback?.onResults(ArrayList(device))
		}

		override fun onScanStopped(reason: ScanStopReasonT) {
			// An error reason wins over cancellation.
			if (reason.isError) {
				// error or failure
				fail(reason)
			} else if (cancelled) {
				result = ScanResult(ScanOutcome(results, reason))
				setState(TaskState.CANCELED)
				scanner.removeCallback(this)
			} else {
				// success
				result = ScanResult(ScanOutcome(results, reason))

				setState(TaskState.COMPLETED)
				scanner.removeCallback(this)
			}
		}

		override fun onScanStarted() {
		}
	}

	override fun cancel() {
		Logger.log(LogLevel.INFO, "cancel task with id $taskId")
		cancelled = true
		scanner.stop()
	}

	override fun execute() {
		Logger.log(LogLevel.INFO, "execute scan task with id $taskId")

		// Resets the previous run's results and cancel flag so a reused task starts clean.
		results.clear()
		cancelled = false
		scanner.addCallback(scanCallback)
		setState(TaskState.IN_PROGRESS)
		scanner.start()
	}

	protected fun fail(errorReason: StopReason) {
		result = ScanResult(ScanFailure(errorReason))
		setState(TaskState.FAILED)
		scanner.removeCallback(scanCallback)
	}
}
