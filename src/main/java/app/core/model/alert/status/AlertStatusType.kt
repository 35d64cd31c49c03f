package app.core.model.alert.status

/**
 * Where an alert stands, as resolved from its alert code. The order matters: labels and badge
 * messages branch on the ordinal (0 complete, 1 failed, 2 upcoming, the rest overdue-like).
 */
enum class AlertStatusType {
    COMPLETE,
    FAILED,
    UPCOMING,
    OFFLINE,
    UNEXPECTED_REMOVAL,
    OVERDUE
}
