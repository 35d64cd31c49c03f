package app.connectivity.log

import app.log.LogLevel
import app.log.log2

/**
 * Tagged logging of the connectivity scanners with lazily built messages: the message block runs
 * when the line is logged, and the line goes the app's way (log2, through Timber to every planted
 * tree).
 */
object Log {

    inline fun i(tag: String, message: () -> String) = log(tag, LogLevel.INFO, message)

    inline fun e(tag: String, message: () -> String) = log(tag, LogLevel.ERROR, message)

    inline fun log(tag: String, level: LogLevel, message: () -> String) {
        message().log2(level, tag)
    }
}
