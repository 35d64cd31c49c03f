package com.am.shared.addqty.domain.datamodel

import com.am.shared.transfer.enums.AllocationType

/**
 * A new allocation of a quantity item: where it goes (the one id its type calls for), who is
 * responsible, the stock quantities (as typed) and its storage and status. The request body is
 * built from it field for field.
 */
data class AddAllocationModel(
    val locationId: Int?,
    val workerId: Int?,
    val storageAssetId: Int?,
    val responsibleEmployeeId: Int?,
    val mainAllocation: Boolean?,
    val stockQuantity: String,
    val stockMinQuantity: String?,
    val stockMaxQuantity: String?,
    val stockAlertEnabled: Boolean?,
    val storageLocation: String,
    val allocationStatus: String,
    val allocationType: AllocationType
)
