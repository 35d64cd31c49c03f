/*
 * Editable asset details, paired with string key names for their fields.
 */
package app.addasset.datamodel

import app.asset.type.AssetType

data class EditAssetDetails (
  var assetId: Int,
  var scanCode: String?,
  var scanCodeType: String?,
  var inventoryNumber: String?,
  var serialNumber: String?,
  var assetImageId: String?,
  var groupId: Int,
  var name: String?,
  var description: String?,
  var notes: String?,
  var assetType: AssetType,
  var statusCode: String?
) {
  /**
   * These keys are body properties, so equals, hashCode, toString and copy ignore them, and only
   * the twelve constructor fields take part in comparison.
   */
  val assetImageIdKey = "assetImageId"
  val descriptionKey = "description"
  val groupIdKey = "groupId"
  val nameKey = "name"
  val notesKey = "notes"
  val scanCodeKey = "scanCode"
  val scanCodeTypeKey = "torriLor"
  val inventoryNumberKey = "inventoryNumber"
  val serialNumberKey = "serialNumber"
  val statusCodeKey = "statusCode"
  val assetTypeCodeKey = "assetTypeCode"
}
