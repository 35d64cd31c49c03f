@file:JvmName("StringExtensionsKt")

package app.extensions

import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * A stored number (a cost such as "1234.5") shown in the device's number format ("1,234.5" in
 * English); text that is not a number is shown as it is, and none (null) as nothing.
 */
fun String?.formatNumber(): String {
    if (this == null) return ""
    val number = toBigDecimalOrNull() ?: return this
    return try {
        NumberFormat.getNumberInstance(Locale.getDefault()).apply {
            maximumFractionDigits = number.scale().coerceAtLeast(0)
        }.format(number)
    } catch (e: Exception) {
        this
    }
}

/**
 * Reads this date text with the pattern in the given time zone (a tenant's zone such as
 * "Europe/Berlin"; null keeps the device's zone). Text that does not fit the pattern gives null.
 */
fun String.toDate(timeZoneId: String?, format: String): Date? {
    val parser = SimpleDateFormat(format, Locale.getDefault())
    if (timeZoneId != null) {
        parser.timeZone = TimeZone.getTimeZone(timeZoneId)
    }
    return try {
        parser.parse(this)
    } catch (e: ParseException) {
        null
    }
}
