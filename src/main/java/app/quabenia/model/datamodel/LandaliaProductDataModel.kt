/*
 * Immutable product record holding manufacturer, model, image links, template details, range and
 * description.
 */
package app.quabenia.model.datamodel

/**
 * Only assetTemplateExist is required; every other property may be null and needs handling by
 * readers.
 */
data class LandaliaProductDataModel(val manufacturer: String?,
                                 val model: String?,
                                 val pdpImageUrl: String?,
                                 val assetTemplateExist: Boolean,
                                 val templateId: Int?,
                                 val templateImageId: String?,
                                 val templateImageUrl: String?,
                                 val rangeId: String?,
                                 val description: String?)
