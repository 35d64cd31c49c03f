/*
 * Holds the activated tag with the timestamp and time zone reported for its activation.
 */
package app.sensortag.task

import app.device.tag.BleSensorTag
import java.util.TimeZone

data class ActivationAttributes(val tag: BleSensorTag, val timestamp: Long, val timezone: TimeZone) {
    override fun toString(): String {
        return "SensorTagActivationAttributes(tag=$tag, timestamp=$timestamp, timezone=$timezone)"
    }
}
