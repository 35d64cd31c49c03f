/*
 * Holds one service record as handed to repository callers. Only id and serviceState are non-null,
 * and every other field may be absent.
 */
package app.asset.service.repository.model

import app.notification.model.NotificationPeriod
import app.notification.model.ServicePeriod
import app.notification.model.ServiceType

/**
 * The remote data source builds serviceState with empty-string fallbacks, and it copies
 * totalRecords from each item as the API sent it.
 */
data class AssetServiceItem(
        val id: Int,
        val scheduleDate: String?,
        val completionDate: String?,
        val serviceName: String?,
        val description: String?,
        val cost: String?,
        val provider: String?,
        val serviceState: AssetServiceStateItem,
        val frequency: String?,
        val attachmentCount: String?,
        val name: String?,
        val associatedFlag: Boolean?,
        val totalRecords: Int?,
        val serviceType: ServiceType?,
        val serviceInterval: Int?,
        val servicePeriod: ServicePeriod?,
        val serviceAttachmentsCount: Int?,
        val costCurrency: String?,
        val notes: String?,
        val source: String?,
        val notificationNumber: Int?,
        val notificationPeriod: NotificationPeriod?
)
