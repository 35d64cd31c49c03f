/*
 * Gson-mapped pair of code and value strings; either stays null when its JSON key is absent.
 */
package app.alert.datamodel2

import com.google.gson.annotations.SerializedName

data class AlertGroupResponse(
  @field:SerializedName("code") val code: String?,
  @field:SerializedName("value") val value: String?
)
