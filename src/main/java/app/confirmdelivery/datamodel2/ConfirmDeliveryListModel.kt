/*
 * One entity to confirm, identified by id and asset kind.
 */
package app.confirmdelivery.datamodel2

data class ConfirmDeliveryListModel(val entityId: Int, val transferAssetType: AssetKind)
