/*
 * Wraps a list of groups read from the "assetGroupResponses" key; the list may be null.
 */
package app.assetgroup.datamodel3

import com.google.gson.annotations.SerializedName

data class ListGroupResponse constructor(
  @field:SerializedName("assetGroupResponses")
  val assetGroupResponses: List<AssetGroupResponse>?)
