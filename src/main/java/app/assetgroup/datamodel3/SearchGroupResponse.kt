/*
 * Search results: the groups come from the "response" key and default to null, and totalRecords
 * defaults to 0.
 */
package app.assetgroup.datamodel3

import com.google.gson.annotations.SerializedName

data class SearchGroupResponse constructor(
  @field:SerializedName("response")
  val assetGroupResponses: List<AssetGroupResponse>? = null,
  @field:SerializedName("totalRecords")
  val totalRecords: Int = 0)
