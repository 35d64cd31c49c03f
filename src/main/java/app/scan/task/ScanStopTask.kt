/*
 * Runnable that calls the listener's onFinished when the executor runs it.
 */
package app.scan.task

import app.ats.TrackingListener

class ScanStopTask(val owner: TrackingListener<*>) : Runnable {
    override fun run() = owner.onFinished()
}
