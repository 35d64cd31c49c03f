/*
 * One asset group read from JSON: its name may be null, while groupId and parentGroupId are plain
 * Ints.
 */
package app.assetgroup.datamodel3

import com.google.gson.annotations.SerializedName

data class AssetGroupResponse constructor(@field:SerializedName("groupName") val groupName: String?, @field:SerializedName("groupId") val groupId: Int, @field:SerializedName("parentGroupId") val parentGroupId: Int)
