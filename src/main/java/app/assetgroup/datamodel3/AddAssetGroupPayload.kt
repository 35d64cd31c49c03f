/*
 * Holds the group name and parent id sent when adding an asset group.
 */
package app.assetgroup.datamodel3

data class AddAssetGroupPayload constructor(
  val groupName: String,
  val parentId: Int)
