/*
 * Persists one quantity item's allocation within a transfer as a Realm object keyed by
 * allocationId, storing the item's names and codes, stock and transfer quantities, source and
 * target status, and the responsible employee.
 */
package com.am.shared.transfer.model.storage.qtyitem.records

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

/**
 * Realm builds instances through a no-argument constructor, so the class stays open and every
 * property has a default.
 */
@RealmClass
open class TransferQtyItemAllocationRecord (
    @PrimaryKey var allocationId: Int = 0,
    var quantityItemId: Int = 0,
    var manufacturerName: String? = null,
    var modelName: String? = null,
    var qtyItemName: String? = null,
    var scanCode: String? = null,
    var inventoryNumber: String? = null,
    var responsibleEmployeeId: Int = 0,
    var responsibleEmployeeName: String? = null,
    var stockQuantity: Double? = 0.0,
    var transferQuantity: Double? = 0.0,
    var quantityUnit: String? = null,
    var fromStatusCode: String? = null,
    var fromStatusValue: String? = null,
    var toStatusCode: String? = null,
    var toStatusValue: String? = null,
    var allocationTypeCode: String? = null,
    var allocationTypeId: Int? = 0,
    var allocationName: String? = null,
    var tenantId: Int? = 0,
    var imageUrl: String? = null,
    var path: String? = null,
    var createdOn: Long = 0,
): RealmObject() {
    /**
     * Deletes only this record, since it holds no linked objects; the object must be managed and
     * the call made inside a write transaction.
     */
    fun cascadeDelete() {
        deleteFromRealm()
    }
}
