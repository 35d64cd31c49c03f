package troubleshooting.datamodel

/**
 * What the battery troubleshooting found, or what the user picked as the battery's problem; each
 * has its own description screen.
 */
enum class BatteryErrorState {
    SOH_CRITICAL,
    PHYSICAL_DAMAGE,
    FULLY_DISCHARGED_OR_DAMAGED,
    LOW_CHARGE,
    TOO_HOT_OR_COLD,
    DISABLE_REQUIRED,
    DISPOSAL_REQUIRED
}
