/*
 * Holds one service record that Gson reads from a services response, with each property bound to
 * its JSON key by SerializedName.
 */
package app.asset.service.response

import app.assetmetadata.template.presentation.datamodel.AssetAttachment
import app.notification.model.NotificationPeriod
import app.notification.model.ServicePeriod
import app.notification.model.ServiceType
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor, and keys missing
 * from the JSON keep these defaults: null for most fields and 0 for id. Property names need not
 * match the keys, since scheduleDate is read from scheduledDate. Each item carries its own
 * totalRecords as well as the one in AssetServiceResponseModel. Attachment counts arrive twice, as
 * attachmentCount (a string) and as serviceAttachmentsCount (an integer), and template attachments
 * and service attachments are kept in separate lists.
 */
data class AssetServiceResponseItem(
    @SerializedName("id")
    val id: Int = 0,

    @SerializedName("scheduledDate")
    val scheduleDate: String? = null,

    @SerializedName("completionDate")
    val completionDate: String? = null,

    @SerializedName("serviceName")
    val serviceName: String? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("cost")
    val cost: String? = null,

    @SerializedName("provider")
    val provider: String? = null,

    @SerializedName("serviceState")
    val serviceState: AssetServiceStateResponse? = null,

    @SerializedName("frequency")
    val frequency: String? = null,

    @SerializedName("attachmentCount")
    val attachmentCount: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("associatedFlag")
    val associatedFlag: Boolean? = null,

    @SerializedName("totalRecords")
    val totalRecords: Int? = null,

    @SerializedName("serviceType")
    val serviceType: ServiceType? = null,

    @SerializedName("serviceInterval")
    val serviceInterval: Int? = null,

    @SerializedName("servicePeriod")
    val servicePeriod: ServicePeriod? = null,

    @SerializedName("serviceAttachmentsCount")
    val serviceAttachmentsCount: Int? = null,

    @SerializedName("costCurrency")
    val costCurrency: String? = null,

    @SerializedName("notes")
    val notes: String? = null,

    @SerializedName("serviceTemplateAttachments")
    val serviceTemplateAttachments: List<AssetAttachment>? = null,

    @SerializedName("serviceAttachments")
    val serviceAttachments: List<AssetAttachment>? = null,

    @SerializedName("lastRecord")
    val lastRecord: Boolean? = null,

    @SerializedName("source")
    val source: String? = null,

    @SerializedName("notificationNumber")
    val notificationNumber: Int? = null,

    @SerializedName("notificationPeriod")
    val notificationPeriod: NotificationPeriod? = null

)
