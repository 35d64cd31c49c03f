/*
 * Converts between UTC offsets and device codes. offsetsByMinutes keys each supported offset by
 * its minutes from UTC, and findOffsetString maps a code back to its label, falling back to
 * defaultOffset when no entry matches.
 */
package app.device.tag

/**
 * Maps UTC offsets in minutes to their display string and device value.
 */
object UtcTimeOffsets {

    /**
     * Keys are hours times 60, so 345 is 5h45 and maps to code 24. Codes run from 1 to 38 without
     * gaps and rise with the offset, so each code occurs once.
     */
    val offsetsByMinutes = mapOf(
        -720 to UtcTimeOffset("GMT-12:00", 1),
        -660 to UtcTimeOffset("GMT-11:00", 2),
        -600 to UtcTimeOffset("GMT-10:00", 3),
        -570 to UtcTimeOffset("GMT-9:30", 4),
        -540 to UtcTimeOffset("GMT-09:00", 5),
        -480 to UtcTimeOffset("GMT-08:00", 6),
        -420 to UtcTimeOffset("GMT-07:00", 7),
        -360 to UtcTimeOffset("GMT-06:00", 8),
        -300 to UtcTimeOffset("GMT-05:00", 9),
        -240 to UtcTimeOffset("GMT-04:00", 10),
        -210 to UtcTimeOffset("GMT-03:30", 11),
        -180 to UtcTimeOffset("GMT-03:00", 12),
        -120 to UtcTimeOffset("GMT-02:00", 13),
        -60 to UtcTimeOffset("GMT-01:00", 14),
        0 to UtcTimeOffset("GMT+00:00", 15),
        60 to UtcTimeOffset("GMT+01:00", 16),
        120 to UtcTimeOffset("GMT+02:00", 17),
        180 to UtcTimeOffset("GMT+03:00", 18),
        210 to UtcTimeOffset("GMT+03:30", 19),
        240 to UtcTimeOffset("GMT+04:00", 20),
        270 to UtcTimeOffset("GMT+04:30", 21),
        300 to UtcTimeOffset("GMT+05:00", 22),
        330 to UtcTimeOffset("GMT+05:30", 23),
        345 to UtcTimeOffset("GMT+05:45", 24),
        360 to UtcTimeOffset("GMT+06:00", 25),
        390 to UtcTimeOffset("GMT+06:30", 26),
        420 to UtcTimeOffset("GMT+07:00", 27),
        480 to UtcTimeOffset("GMT+08:00", 28),
        525 to UtcTimeOffset("GMT+08:45", 29),
        540 to UtcTimeOffset("GMT+09:00", 30),
        570 to UtcTimeOffset("GMT+09:30", 31),
        600 to UtcTimeOffset("GMT+10:00", 32),
        630 to UtcTimeOffset("GMT+10:30", 33),
        660 to UtcTimeOffset("GMT+11:00", 34),
        720 to UtcTimeOffset("GMT+12:00", 35),
        765 to UtcTimeOffset("GMT+12:45", 36),
        780 to UtcTimeOffset("GMT+13:00", 37),
        840 to UtcTimeOffset("GMT+14:00", 38)
    )

    /**
     * Code 255 matches no table entry.
     */
    internal val defaultOffset = UtcTimeOffset("GMT 00:00", 255)

    /**
     * Scans the values rather than the keys, a linear pass over 38 entries. An unknown code such
     * as 0 returns "GMT 00:00", while code 15 returns "GMT+00:00".
     */
    fun findOffsetString(value: Int): String {
        return offsetsByMinutes.values.find { uto -> uto.value == value }?.offsetString
            ?: defaultOffset.offsetString
    }
}
