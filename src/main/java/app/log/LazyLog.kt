package app.log

import android.util.Log as AndroidLog
import timber.log.Timber

/**
 * Logs the message under tag at level; the message is only built when a tree is planted.
 */
fun log(tag: String, level: LogLevel, message: () -> String) {
    if (Timber.treeCount() == 0) return
    Timber.tag(tag).log(level.toPriority(), message())
}

/**
 * The same with the level first, as the BLE channel calls it.
 */
fun Log(level: LogLevel, tag: String, message: () -> String) = log(tag, level, message)

private fun LogLevel.toPriority(): Int = when (this) {
    LogLevel.VERBOSE -> AndroidLog.VERBOSE
    LogLevel.DEBUG -> AndroidLog.DEBUG
    LogLevel.INFO -> AndroidLog.INFO
    LogLevel.WARN -> AndroidLog.WARN
    LogLevel.ERROR -> AndroidLog.ERROR
}
