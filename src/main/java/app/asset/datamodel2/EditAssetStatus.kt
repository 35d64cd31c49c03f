/*
 * Immutable snapshot of one asset's editable fields, identified by an integer id and classified by
 * AssetType.
 */
package app.asset.datamodel2

import app.asset.type.AssetType

/**
 * Only assetId and assetType are non-null, and every other field may be null; as a data class,
 * copy() can change single fields, and equality compares all thirteen.
 */
data class EditAssetStatus(val assetId: Int,
                           val assetImageId: String?,
                           val statusCode: String?,
                           val groupId: String?,
                           val groupName: String?,
                           val scanCodeType: String?,
                           val scanCode: String?,
                           val inventoryNumber: String?,
                           val serialNumber: String?,
                           val name: String?,
                           val description: String?,
                           val notes: String?,
                           val assetType: AssetType
)
