/*
 * Body of the profile request, read by Gson. Each property is bound to the JSON key of the same
 * name, and userRole is a nested object.
 */
package app.user.profile.model

import com.google.gson.annotations.SerializedName

class UserProfileResponse(@SerializedName("tenantId") val tenantId: Int,
                          @SerializedName("userId") val userId: Int,
                          @SerializedName("firstName") val firstName: String,
                          @SerializedName("lastName") val lastName: String,
                          @SerializedName("workerId") val workerId: Int,
                          @SerializedName("userRole") val userRole: UserRoleResponse,
                          @SerializedName("email") val email : String)
