package design.badge.datamodel

/**
 * How a badge is coloured. BadgeLabelView picks text colour and chip background by ordinal, in
 * this order: green, orange, red, blue, grey.
 */
enum class BadgeSeverity {
    SUCCESS,
    WARNING,
    CRITICAL,
    INFORMATIVE,
    TAG
}
