/*
 * Holds a currency's name and code, with Gson field names and Java serialization.
 */
package app.currency.info

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CurrencyInfo(
    @field:SerializedName("name")
    val name: String,
    @field:SerializedName("code")
    val code: String) : Serializable
