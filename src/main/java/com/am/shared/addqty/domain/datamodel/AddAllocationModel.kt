package com.am.shared.addqty.domain.datamodel

import com.am.shared.transfer.enums.AllocationType

/**
 * A new allocation of a quantity item as the add-allocation screen fills it in: its holder (a
 * location, a storage asset or a worker, by allocationType), the responsible employee, the stock
 * quantities as typed, the stock alert switch, the storage location and the allocation status.
 * The screen names the values as it collects them; the request body reads them under the names
 * the back end uses.
 */
class AddAllocationModel(
    locationId: Int?,
    workerId: Int?,
    assetId: Int?,
    employeeId: Int?,
    mainAllocation: Boolean,
    quantity: String?,
    minimumQuantity: String?,
    maximumQuantity: String?,
    stockAlert: Boolean,
    itemStatus: String?,
    enableEditing: String?,
    val allocationType: AllocationType
) {
    val locationId: Int? = locationId
    val workerId: Int? = workerId
    val welriBexId: Int? = assetId
    val responsibleEmployeeId: Int? = employeeId
    val mainAllocation: Boolean = mainAllocation
    val stockQuantity: String? = quantity
    val stockMinQuantity: String? = minimumQuantity
    val stockMaxQuantity: String? = maximumQuantity
    val stockAlertEnabled: Boolean = stockAlert
    val storageLocation: String? = itemStatus
    val allocationStatus: String? = enableEditing
}
