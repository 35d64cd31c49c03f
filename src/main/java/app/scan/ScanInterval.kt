package app.scan

class ScanInterval(scanMilliseconds: Int, restMilliseconds: Int) {
    private val range = scanMilliseconds..restMilliseconds

    /** Whether a duration lies within the interval's bounds, both ends included. */
    operator fun contains(value: Int) = value in range
}
