package app.usage.model

/**
 * The sections of the usage info screen, in the order the view model lists them.
 */
enum class UsageHeaderType {
    PERFORMANCE,
    OPERATION_MODE,
    DRILLING_DIRECTION,
    GEAR_USED,
    AF_CA_USAGE
}
