package app.nfc.scan2

import timber.log.Timber

/**
 * Log of the NFC tool library; messages take "{}" placeholders filled in order by the arguments.
 */
internal object LibLog {

    fun info(message: String, vararg args: Any?) = Timber.i(format(message, args))

    fun error(message: String, vararg args: Any?) = Timber.e(format(message, args))

    private fun format(message: String, args: Array<out Any?>): String {
        val sb = StringBuilder()
        var start = 0
        for (arg in args) {
            val i = message.indexOf("{}", start)
            if (i < 0) break
            sb.append(message, start, i).append(arg)
            start = i + 2
        }
        return sb.append(message.substring(start)).toString()
    }
}
