/*
 * Carries the stop reason that made a scan fail.
 */
package app.scan

class ScanFailure(val errorReason: StopReason)
