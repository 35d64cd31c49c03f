/*
 * Gson-mapped transfer confirmation policy with JSON keys code and value, compared by value over
 * both fields.
 */
package app.response.model

import com.google.gson.annotations.SerializedName

class TransferConfirmationPolicyResponse {

	@SerializedName("code")
	var policyCode: String? = null
	/**
	 * The setter is private, so code outside the class cannot assign it; Gson fills fields by
	 * reflection and so still sets it from JSON.
	 */
	@SerializedName("value")
	var policyValue: String? = null
		private set

	companion object {}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is TransferConfirmationPolicyResponse) return false

		if (policyCode != other.policyCode) return false
		if (policyValue != other.policyValue) return false

		return true
	}

	override fun hashCode(): Int {
		var result = policyCode?.hashCode() ?: 0
		result = 31 * result + (policyValue?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String = "TransferConfirmationPolicyResponse(code=$policyCode" +
			", value=$policyValue)"


}
