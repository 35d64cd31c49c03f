/*
 * Holds the token response body as decoded by Gson, with value equality over all six fields. The
 * setters are private, so values come from deserialization, and keys missing from the JSON leave
 * the defaults of null, 0 or false.
 */
package app.user.token.model

import com.google.gson.annotations.SerializedName

class AccessTokenResponse {

    @SerializedName("access_token")
    var accessToken: String? = null
        private set

    @SerializedName("expires_in")
    var expiresIn: Int = 0
        private set

    @SerializedName("permissions")
    var permissions: List<PermissionResponse>? = null
        private set

    @SerializedName("is_domain_user")
    var isDomainUser: Boolean = false
        private set

    @SerializedName("is_tnc_accepted")
    var isTncAccepted: Boolean = false
        private set

    @SerializedName("origin_customer_id")
    var originCustomerId: String? = null
        private set

    override fun equals(other: Any?): Boolean {

        return when {
            this === other -> true
            other !is AccessTokenResponse -> false

            else -> {
                when {
                    accessToken != other.accessToken -> false
                    expiresIn != other.expiresIn -> false
                    // List equality compares elements in order using PermissionResponse.equals, so
                    // two responses with the same permissions in a different order are unequal.
                    permissions != other.permissions -> false
                    isDomainUser != other.isDomainUser -> false
                    isTncAccepted != other.isTncAccepted -> false
                    originCustomerId != other.originCustomerId -> false
                    else -> true
                }
            }
        }
    }

    override fun hashCode(): Int {

        var result = accessToken?.hashCode() ?: 0
        result = 31 * result + expiresIn

        result = 31 * result + (permissions?.hashCode() ?: 0)
        // Booleans count as 1 or 0, so the hash covers the same fields as equals and equal objects
        // always get equal hashes.
        result = 31 * result + (if (isDomainUser) 1 else 0)
        result = 31 * result + (if (isTncAccepted) 1 else 0)
        result = 31 * result + (originCustomerId?.hashCode() ?: 0)

        return result
    }

    override fun toString(): String {
        // The labels expiresInSeconds and permissionResponseList differ from the property names
        // they print.
        return """AccessTokenResponse(accessToken=$accessToken, expiresInSeconds=$expiresIn, permissionResponseList=$permissions, isDomainUser=$isDomainUser, isTncAccepted=$isTncAccepted, originCustomerId=$originCustomerId)"""
    }

}
