package app.resource

import java.util.Date

/**
 * A point in time stored as seconds since the epoch (UTC).
 */
class DateValue : TypedResource<Date>() {

    override fun decodeValue(): Date = Date(decimal.toLong() * 1000L)

    override fun toString(): String = value.toString()
}
