/*
 * Marker exception type with no message, cause or extra fields.
 */
package app.nfcscan.exceptions

class BatteryNotLockedException: Exception()
