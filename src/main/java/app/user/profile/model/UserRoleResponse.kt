/*
 * Nested role object in the profile JSON, with its code and value.
 */
package app.user.profile.model

import com.google.gson.annotations.SerializedName

class UserRoleResponse(@SerializedName("code") val code: String,
                       @SerializedName("value") val value: String)
