/*
 * Runnable that passes a scan stop reason to the listener's onFailure when the executor runs it.
 */
package app.scan.task

import app.scan2.ScanStopReason
import app.ats.TrackingListener

internal class ScanErrorTask(
    val owner: TrackingListener<*>,
    scanTask: ScanTask<*, *, *>,
    val reason: ScanStopReason
) :
    Runnable {
    override fun run() = owner.onFailure(reason)
}
