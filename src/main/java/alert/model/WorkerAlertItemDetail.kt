/*
 * Holds a worker's certificate details plus the same alert fields, id through dismissedBy, as the
 * asset removal detail.
 */
package alert.model

/**
 * Only certificateExpiryDate, workerId, workerName, id and the alert type, status and group are
 * non-null.
 */
data class WorkerAlertItemDetail(
    val certificateDescription: String?,
    val certificateExpiryDate: String,
    val certificateName: String?,
    val workerBadgeId: String?,
    val workerDesignation: String?,
    val workerId: Int,
    val workerName: String,
    val id: Int,
    val alertTypeParcelableItem: AlertTypeParcelableItem,
    val alertStatusParcelableItem: AlertStatusParcelableItem,
    val alertGroup: AlertItemGroup,
    val alertGeneratedDate: String?,
    val numOfDays: String?,
    val alertName: String?,
    val dismissedBy: String?
)
