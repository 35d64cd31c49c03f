package app.navigator.hol

/**
 * The service process that the HOL web page is opened for; the name travels in the parcel and is
 * read back with valueOf.
 */
enum class ServiceRequestType {
    REPAIR_TOOL,
    RETURN_TOOL,
    EXCHANGE_BATTERY,
    COLLECT_BATTERY
}
