package app.widget.assetstatus.status

/**
 * Availability status of an asset as the back end names it; AssetStatusLabel picks its colour
 * from it.
 */
enum class AssetStatus {
    AVAILABLE,
    RESERVED,
    ON_REPAIR,
    DECOMMISSIONED,
    LOAN_OVERDUE,
    LOST
}
