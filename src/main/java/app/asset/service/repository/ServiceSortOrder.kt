package app.asset.service.repository

/**
 * Sort choices for service lists, where DEFAULT sends no order_by parameter.
 */
enum class ServiceSortOrder {
    COMPLETE_SERVICE_DATE_DESCENDING,
    COMPLETE_SERVICE_DATE_ASCENDING,
    DEFAULT
}
