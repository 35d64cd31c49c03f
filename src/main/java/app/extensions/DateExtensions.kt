package app.extensions

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Reads this UTC timestamp with the given pattern (e.g. "yyyy-MM-dd'T'HH:mm:ss'Z'"); the Date then
 * shows in the device's time zone. Null, empty text or text that does not fit the pattern gives null.
 */
fun String?.utcToLocalDate(inputFormat: String): Date? {
    if (this.isNullOrEmpty()) return null
    return try {
        SimpleDateFormat(inputFormat, Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(this)
    } catch (e: ParseException) {
        null
    }
}
