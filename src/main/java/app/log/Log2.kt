package app.log

import android.util.Log
import timber.log.Timber

/**
 * Logs this message under [tag] at [level] through Timber, so it reaches every planted tree
 * (the FileLogger that Logger.init plants among them).
 */
fun String.log2(level: LogLevel, tag: String) {
    val priority = when (level) {
        LogLevel.DEBUG -> Log.DEBUG
        LogLevel.INFO -> Log.INFO
        LogLevel.WARN -> Log.WARN
        LogLevel.ERROR -> Log.ERROR
        LogLevel.VERBOSE -> Log.VERBOSE
    }
    Timber.tag(tag).log(priority, this)
}
