/*
 * Gson-mapped time zone entry whose JSON keys code and value fill timeZoneCode and timeZoneValue;
 * equality and hashing use both fields.
 */
package app.response.model

import com.google.gson.annotations.SerializedName

class TimeZoneResponse {
	@SerializedName("code")
	var timeZoneCode: String? = null

	@SerializedName("value")
	var timeZoneValue: String? = null

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is TimeZoneResponse) return false

		if (timeZoneCode != other.timeZoneCode) return false
		if (timeZoneValue != other.timeZoneValue) return false

		return true
	}

	override fun hashCode(): Int {
		var result = timeZoneCode?.hashCode() ?: 0
		result = 31 * result + (timeZoneValue?.hashCode() ?: 0)
		return result
	}

	/**
	 * Labels the fields by their JSON keys rather than by the property names.
	 */
	override fun toString(): String = "TimeZoneResponse(code=$timeZoneCode," +
			" value=$timeZoneValue)"
}
