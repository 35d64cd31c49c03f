/*
 * Immutable template record that every repository and service lookup emits; most text fields are
 * nullable, serviceTemplateCount is a String, and attachments may be null.
 */
package template.model

data class TemplateModel(
    val id: Int,
    val manufacturerId: Int,
    val manufacturerName: String?,
    val model: String?,
    val description: String?,
    val costCode: String?,
    val defaultGroupName: String?,
    val defaultGroupId: Int,
    val templateName: String?,
    val assetCount: Int,
    val serviceTemplateCount: String?,
    val templateImageId: String?,
    val templateImageUrl: String?,
    val templateAttachments: List<TemplateAttachmentModel>?,
    val rangeId: String?,
    val isAmTemplate: Boolean
)
