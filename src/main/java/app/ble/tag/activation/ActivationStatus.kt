/*
 * Sealed base for activation outcomes, holding a millisecond timestamp and timezone.
 */
package app.ble.tag.activation

import java.util.TimeZone

sealed class ActivationStatus(val timestamp: Long, val timezone: TimeZone)
