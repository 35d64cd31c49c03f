/*
 * Maps the JSON "groupId" key of a successful add onto groupId.
 */
package app.assetgroup.datamodel3

import com.google.gson.annotations.SerializedName

data class AddAssetGroupSuccessResponse constructor(
  @field:SerializedName("groupId")
  val groupId: Int)
