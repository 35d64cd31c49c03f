package design.badge.datamodel

/**
 * How BadgeViewLayout arranges its badges: every badge over as many rows as needed, one row with a
 * counter for the badges that do not fit, or the first badge and a counter. The XML attribute
 * badgeLayoutStyle holds the ordinal.
 */
enum class BadgeLayoutStyle {
    MULTI_LINE,
    SINGLE_LINE,
    COMPACT_VIEW
}
