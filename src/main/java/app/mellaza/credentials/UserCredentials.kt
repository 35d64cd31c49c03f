/*
 * Gson-mapped holder of one encrypted credentials string, which may be null.
 */
package app.mellaza.credentials

import com.google.gson.annotations.SerializedName

data class UserCredentials(
    @SerializedName("encryptedCredentials")
    val encryptedCredentials: String?
)
