/*
 * Status reported when the tag turns out to be activated already.
 */
package app.ble.tag.activation

import java.util.TimeZone

class AlreadyActivatedStatus(
    timestamp: Long,
    timezone: TimeZone
) : ActivationStatus(timestamp, timezone) {

    override fun toString() = "ALREADY_ACTIVATED"
}
