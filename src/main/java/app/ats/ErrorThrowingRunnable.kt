/*
 * Runnable that throws InvalidHridRepoException with the stored message when run.
 */
package app.ats

import app.scan2.InvalidHridRepoException

class ErrorThrowingRunnable(private val message: String) : Runnable {

    override fun run() {
        throw InvalidHridRepoException(message)
    }

}
