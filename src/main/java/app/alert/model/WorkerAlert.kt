/*
 * Ties a worker to one certificate and its expiry, filling Alert's id, type and status by
 * override.
 */
package app.alert.model

import java.util.Date

data class WorkerAlert(
    val workerName: String,
    val workerId: Int,
    val certificateName: String,
    val certificateExpiryDate: Date?,
    override val id: Int,
    override val alertType: AlertType,
    override val alertStatus: AlertStatus,
) : Alert()
