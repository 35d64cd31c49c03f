/*
 * Carries one asset's editable fields as a flat value; every field except assetId and assetType
 * may be null.
 */
package asset.details.transfer

import app.asset.type.AssetType

data class UpdateAssetEntity(
    val assetId: Int,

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
