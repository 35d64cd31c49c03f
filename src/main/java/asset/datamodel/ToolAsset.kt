/*
 * Mutable tool summary: only toolId is required, and every other var defaults to null or false and
 * can be reassigned after construction.
 */
package asset.datamodel

import java.util.Date

data class ToolAsset(
    var toolId: Int,
    var serialNumber: String? = null,
    var scanCode: String? = null,
    var deliveryDate: Date? = null,
    var manufacturer: String? = null,
    var model: String? = null,
    var pdpImageUrl: String? = null,
    var assetTemplateExist: Boolean = false,
    var templateId: Int? = null,
    var templateImageUrl: String? = null
)
