/*
 * Devices left to report; ScanTask reads -1 as unlimited and 0 as limit reached.
 */
package app.scan.task

class DeviceCounter(var remaining: Int)
