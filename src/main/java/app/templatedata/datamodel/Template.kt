package app.templatedata.datamodel

/**
 * templateImageId is the only var, so it can be reassigned after construction;
 * serviceTemplateCount is a String, unlike assetCount.
 */
data class Template(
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
    var templateImageId: String?,
    val templateImageUrl:String?,
    val templateAttachments : List<TemplateAttachment>?,
    val rangeId : String?,
    val isAmTemplate : Boolean
)
