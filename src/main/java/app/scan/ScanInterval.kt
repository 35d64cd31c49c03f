package app.scan

class ScanInterval(scanMilliseconds: Int, restMilliseconds: Int) {
    private val range = minOf(scanMilliseconds, restMilliseconds)..maxOf(scanMilliseconds, restMilliseconds)

    /** Whether a duration lies within the interval's bounds, both ends included. */
    operator fun contains(value: Int) = value in range
}
