package app.helpers

import timber.log.Timber

/**
 * Writes this text to the debug log under the "BD" tag.
 */
fun String.logBD() {
    Timber.tag("BD").d(this)
}
