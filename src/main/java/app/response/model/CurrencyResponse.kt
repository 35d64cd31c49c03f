/*
 * Gson-mapped currency with JSON keys name and code, compared by value: equality and hash both use
 * these two fields, so equal instances hash alike.
 */
package app.response.model

import com.google.gson.annotations.SerializedName

class CurrencyResponse {

	@SerializedName("name")
	var currencyName: String? = null

	@SerializedName("code")
	var currencyCode: String? = null

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is CurrencyResponse) return false

		if (currencyName != other.currencyName) return false
		if (currencyCode != other.currencyCode) return false

		return true
	}

	override fun hashCode(): Int {
		// Null fields hash as 0; with both fields null the result is 31*0+0 = 0.
		var result = currencyName?.hashCode() ?: 0
		result = 31 * result + (currencyCode?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String = "CurrencyResponse(currencyName=$currencyName," +
			" currencyCode=$currencyCode)"
}
