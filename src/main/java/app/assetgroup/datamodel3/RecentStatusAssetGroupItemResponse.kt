/*
 * Pairs a group id with the JSON "exist" flag, which is exposed here as isGroupExist.
 */
package app.assetgroup.datamodel3

import com.google.gson.annotations.SerializedName

data class RecentStatusAssetGroupItemResponse constructor(
  @field:SerializedName("groupId")
  val groupId: Int,
  @field:SerializedName("exist")
  val isGroupExist: Boolean)
