/*
 * Nullable list of group-existence items read from the JSON "assetGroupResponses" key.
 */
package app.assetgroup.datamodel3

import com.google.gson.annotations.SerializedName

data class RecentStatusAssetGroupResponse constructor(
  @field:SerializedName("assetGroupResponses")
  val assetGroupResponses: List<RecentStatusAssetGroupItemResponse>?)
