/*
 * Holds the flat, display-ready row for one asset in a delivery transfer, plus its list wrapper
 * and a source location's details.
 */
package app.confirmdelivery.datamodel

import model.allocation.AllocationStatusType
import app.confirmdelivery.datamodel2.AssetKind

/**
 * All fields are fixed except isSelected, which is mutable so the screen can toggle selection on a
 * row in place.
 */
data class ConfirmDeliveryItem(
    val entityId: Int,
    val transferAssetType: AssetKind,
    val manufacturerModelName: String?,
    val scanCode: String?,
    val inventoryNumber: String?,
    val transferDestination: String?,
    val toWorkerName: String?,
    val numberOfStoredAssets: Int,
    val numberOfStoredAllocations: Int,
    val stockQtyAndUnitName: String?,
    val imageUrl: String?,
    val allocationStatus: AllocationStatusType?,
    val transferDate: String,
    var isSelected: Boolean = false
)
