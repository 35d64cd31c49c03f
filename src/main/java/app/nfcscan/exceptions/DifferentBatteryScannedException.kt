/*
 * Bare exception subclass carrying no message, cause or data.
 */
package app.nfcscan.exceptions

class DifferentBatteryScannedException: Exception()
