/*
 * Gson-mapped phone number split into countryCode and phoneNumber, with value equality over both
 * fields and a matching hash for use in sets or as map keys.
 */
package app.response.model

import com.google.gson.annotations.SerializedName

class MobilePhoneNumberResponse {

	@SerializedName("countryCode")
	var countryCode: String? = null

	@SerializedName("phoneNumber")
	var phoneNumber: String? = null

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is MobilePhoneNumberResponse) return false

		if (countryCode != other.countryCode) return false
		if (phoneNumber != other.phoneNumber) return false

		return true
	}

	override fun hashCode(): Int {
		var result = countryCode?.hashCode() ?: 0
		// A null phoneNumber adds 0, so the hash is then 31 times the countryCode hash.
		result = 31 * result + (phoneNumber?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String = "MobilePhoneNumberResponse(countryCode=$countryCode," +
			" phoneNumber=$phoneNumber)"
}
