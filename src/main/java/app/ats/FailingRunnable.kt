/*
 * Runnable singleton whose run always throws a new ScanException.
 */
package app.ats

import app.scan2.ScanException

object FailingRunnable : Runnable {
    override fun run() {
        throw ScanException()
    }
}
