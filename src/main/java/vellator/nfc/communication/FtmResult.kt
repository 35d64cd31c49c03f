/*
 * Holds the outcome of one channel step: value true marks failure, while null or false count as no
 * error.
 */
package vellator.nfc.communication

import communication.ResponseWithError

internal class FtmResult(val value: Boolean? = null, success: Boolean? = null) : ResponseWithError<Boolean?, Boolean?> {

    fun hasError(): Boolean {
        return value ?: false
    }

    override val error: Boolean?
        get() = value
}
