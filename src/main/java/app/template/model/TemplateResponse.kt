/*
 * Gson fills this class from a template's JSON object, binding each property to the key named in
 * its annotation and reading the attachment list as TemplateAttachmentResponse entries.
 */
package app.template.model

import com.google.gson.annotations.SerializedName

/**
 * Int and Boolean properties are non-null Kotlin types, but Gson sets fields reflectively, so a
 * missing key leaves 0 or false instead of failing; serviceTemplateCount is read as a string.
 */
data class TemplateResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("manufacturerId") val manufacturerId: Int,
    @SerializedName("manufacturerName") val manufacturerName: String?,
    @SerializedName("model") val model: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("costCode") val costCode: String?,
    @SerializedName("defaultGroupName") val defaultGroupName: String?,
    @SerializedName("defaultGroupId") val defaultGroupId: Int,
    @SerializedName("templateName") val templateName: String?,
    @SerializedName("assetCount") val assetCount: Int,
    @SerializedName("serviceTemplateCount") val serviceTemplateCount: String?,
    @SerializedName("templateImageId") val templateImageId: String?,
    @SerializedName("templateAttachments") val templateAttachments: List<TemplateAttachmentResponse>?,
    @SerializedName("rangeId") val rangeId: String?,
    @SerializedName("isAmTemplate") val isAmTemplate: Boolean,
    @SerializedName("productImageURL") val productImageURL: String?
)
