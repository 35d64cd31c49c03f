package com.am.shared.addqty.domain.datamodel

/**
 * A quantity item to add, as the form's view model fills it in: every field starts unset and only
 * what the user gave is assigned. The repository turns it into the service's request.
 */
class AddQuantityItemRequestItem {
    var manufacturerId: Int? = null
    var manufacturerName: String? = null
    var model: String? = null
    var stockUnitId: Int = 0
    var canConsume: Boolean = false
    var quantityItemImageId: String? = null
    var groupId: Int? = null
    var groupName: String? = null
    var name: String? = null
    var description: String? = null
    var labelNames: List<String>? = null
    var scanCode: String? = null
    var scanCodeType: String? = null
    var inventoryNumber: String? = null
    var notes: String? = null
    var qtyAttachments: List<AttachmentItem>? = null
}
