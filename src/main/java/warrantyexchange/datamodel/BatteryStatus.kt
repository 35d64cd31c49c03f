package warrantyexchange.datamodel

/**
 * Warranty exchange status of a smart battery as the back end reports it. Parcelled by name; the
 * troubleshooting description screen also selects its buttons by the declaration position (1 the
 * disable action, 2 the disposal info, 4 the service request, 0 and 5 the battery action button).
 * The asset details carry the same status, as the back end names it.
 */
enum class BatteryStatus {
    DISABLED_UNSERVICEABLE_AGED,
    DISABLED_UNSERVICEABLE_EXCEPTIONS,
    DISPOSAL,
    SERVICEABLE_INCOMPATIBLE_ASSET,
    UNKNOWN,
    SERVICEABLE,
    BATTERY_REPLACEABLE,
    BATTERY_REPLACED,
    BATTERY_LOCKED,
    BATTERY_NOT_REPLACEABLE,
    BATTERY_OK,
    WES_ERROR
}
