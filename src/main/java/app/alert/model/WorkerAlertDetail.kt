/*
 * Carries one worker alert with optional certificate details, on top of the fields that
 * AlertDetail requires.
 */
package app.alert.model

import java.util.Date

/**
 * Callers must pass workerId, workerName, id, type, status, group and the generated date; every
 * other field defaults to null.
 */
data class WorkerAlertDetail(
    val certificateDescription: String? = null,
    val certificateExpiryDate: Date? = null,
    val certificateName: String? = null,
    val workerBadgeId: String? = null,
    val workerDesignation: String? = null,
    val workerId: Int,
    val workerName: String,
    override val id: Int,
    override val alertType: AlertType,
    override val alertStatus: AlertStatus,
    override val group: AlertGroup,
    override val alertGeneratedDate: Date?,
    override val numOfDays: String? = null,
    override val alertName: String? = null,
    override val dismissedBy: String? = null
) : AlertDetail()
