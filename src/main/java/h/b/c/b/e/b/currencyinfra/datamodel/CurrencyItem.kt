/*
 * Currency value and code pair, with Gson keys matching the property names.
 */
package h.b.c.b.e.b.currencyinfra.datamodel

import com.google.gson.annotations.SerializedName

data class CurrencyItem(
        @SerializedName("value")
        val value: String,
        @SerializedName("code")
        val code: String
)
