/*
 * Scan outcome: the found BleSensorTag, or a ValueHolder carrying the ScanStopReason that ended
 * the scan without a match.
 */
package app.sensortag.task

import app.device.tag.BleSensorTag
import app.scan2.ScanStopReason
import app.task.Result
import app.task.ValueHolder

class TagScanResult : Result<BleSensorTag, ScanStopReason> {
    constructor(value: BleSensorTag) : super(value)
    constructor(reason: ValueHolder<ScanStopReason>) : super(reason)
}
