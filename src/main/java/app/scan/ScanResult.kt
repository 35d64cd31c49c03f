/*
 * A task result holding either a scan outcome or a failure, chosen by constructor.
 */
package app.scan

import app.task.Result
import app.task.ValueHolder

class ScanResult<ResultT> : Result<ScanOutcome<ResultT>, ScanFailure> {

	constructor(result: ScanOutcome<ResultT>) : super(result)
	constructor(error: ScanFailure) : super(ValueHolder(error))

}
