/*
 * Pairs an offset's display string with its numeric device code.
 */
package app.device.tag

data class UtcTimeOffset(val offsetString: String, val value: Int)
