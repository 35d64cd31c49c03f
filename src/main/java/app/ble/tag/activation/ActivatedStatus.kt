/*
 * Status for a tag activated by a completed sequence, printing as ACTIVATED.
 */
package app.ble.tag.activation

import java.util.TimeZone

class ActivatedStatus(
    timestamp: Long,
    timezone: TimeZone
) : ActivationStatus(timestamp, timezone) {

    override fun toString() = "ACTIVATED"
}
