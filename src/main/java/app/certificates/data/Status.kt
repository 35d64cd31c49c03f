/*
 * Holds a certificate status as a Gson-parsed code and value pair, both nullable.
 */
package app.certificates.data

import com.google.gson.annotations.SerializedName

data class Status(@SerializedName("code") val code: String? = null,
                  @SerializedName("value") val value: String? = null)
