/*
 * Result of adding a group; errors default to null and responseGroupId to 0.
 */
package app.assetgroup.datamodel3

data class AddAssetGroupResponse constructor(
  val errors: Set<String>? = null,
  val responseGroupId: Int = 0)
