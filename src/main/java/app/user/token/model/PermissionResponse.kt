/*
 * Holds one permission entry, a code and value pair filled in by Gson, and compares and hashes it
 * by both fields.
 */
package app.user.token.model

import com.google.gson.annotations.SerializedName

class PermissionResponse {

    @SerializedName("code")
    var permissionCode: String? = null
        private set

    @SerializedName("value")
    var permissionValue: String? = null
        private set

    override fun equals(other: Any?): Boolean =
        when {
            this === other -> true
            other !is PermissionResponse -> false
            permissionCode != other.permissionCode -> false
            permissionValue != other.permissionValue -> false
            else -> true
        }

    override fun hashCode(): Int {
        // Null fields hash as 0. For example, a null code and a value with hash h give 31 * 0 + h,
        // which is h.
        var result = permissionCode?.hashCode() ?: 0
        result = 31 * result + (permissionValue?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        """PermissionResponse(permissionCode=$permissionCode, permissionValue=$permissionValue)"""

}
