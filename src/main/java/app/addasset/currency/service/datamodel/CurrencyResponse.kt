/*
 * Gson-mapped currency entry; Gson leaves a field null when its key is absent.
 */
package app.addasset.currency.service.datamodel

import com.google.gson.annotations.SerializedName

data class CurrencyResponse(
    @SerializedName("value") var value: String?,
    @SerializedName("code") var code: String?
)
