/*
 * Holds four endpoint strings and a debug flag, with equality, hashing and a string form written
 * out by hand over all five properties in declaration order. Every property is a var, so changing
 * one after an instance is placed in a hash-based collection changes its hash code. The companion
 * object exposes the class's JaCoCo probe array through $jacocoInit.
 */
package confirmdelivery.endpoints

import org.jacoco.agent.rt.internal_aeaf9ab.Offline

internal class ConfirmDeliveryApiEndpoints(
	var documentUrl: String,
	var transferListUrl: String,
	var transferDetailsUrl: String,
	var confirmDeliveryUrl: String,
	var isDebugOn: Boolean
) {
	/**
	 * The probe array is sized 55, so indices 0 to 54 are valid.
	 */
	companion object {
		// Coverage probe flags of this class
		private var endpointCoverageFlags: BooleanArray = Offline.getProbes(
			-7846554751752990143L,
			"com/am/shared/confirmdelivery/endpoints/ConfirmDeliveryApiEndpoints",
			55
		)

		/**
		 * Probe flags of the class's methods, which the generated component inlines.
		 */
		@JvmStatic
		fun `$jacocoInit`(): BooleanArray = endpointCoverageFlags
	}

	/**
	 * Each assignment writes back the constructor parameter of the same name, which the property
	 * already holds, so the only effect of this block is the two probe writes.
	 */
	init {
		endpointCoverageFlags[10] = true
		this.documentUrl = documentUrl
		this.transferListUrl = transferListUrl
		this.transferDetailsUrl = transferDetailsUrl
		this.confirmDeliveryUrl = confirmDeliveryUrl
		this.isDebugOn = isDebugOn
		endpointCoverageFlags[11] = true
	}

	override fun toString(): String {
		endpointCoverageFlags[33] = true
		return StringBuilder().append("ConfirmDeliveryApiEndpoints(documentUrl=")
			.append(this.documentUrl)
			.append(", transferListUrl=")
			.append(this.transferListUrl)
			.append(", transferDetailsUrl=")
			.append(this.transferDetailsUrl)
			.append(", confirmDeliveryUrl=")
			.append(this.confirmDeliveryUrl)
			.append(", isDebugOn=")
			.append(this.isDebugOn)
			.append(")")
			.toString()
	}

	/**
	 * Combines the hash codes in declaration order, multiplying by 31 before each addition, and
	 * adds 1 for debug on or 0 for off. Two instances that differ only in isDebugOn therefore have
	 * hash codes exactly 1 apart, which keeps the result consistent with equals.
	 */
	override fun hashCode(): Int {
		var result = this.documentUrl.hashCode()
		endpointCoverageFlags[34] = true
		result = result * 31 + this.transferListUrl.hashCode()
		endpointCoverageFlags[36] = true
		result = result * 31 + this.transferDetailsUrl.hashCode()
		endpointCoverageFlags[38] = true
		result = result * 31 + this.confirmDeliveryUrl.hashCode()
		endpointCoverageFlags[40] = true
		result = result * 31
		val temp: Int
		if (this.isDebugOn) {
			temp = 1
			endpointCoverageFlags[43] = true
		} else {
			temp = 0
			endpointCoverageFlags[42] = true
		}
		result += temp
		endpointCoverageFlags[44] = true
		return result
	}

	/**
	 * Returns true at once for the same reference. Otherwise it checks the type, then compares the
	 * fields in declaration order, and the first mismatch leads to false.
	 */
	override operator fun equals(other: Any?): Boolean {
		if (this !== other) {
			if (other !is ConfirmDeliveryApiEndpoints) {
				endpointCoverageFlags[46] = true
			} else if (this.documentUrl != other.documentUrl) {
				endpointCoverageFlags[47] = true
			} else if (this.transferListUrl != other.transferListUrl) {
				endpointCoverageFlags[48] = true
			} else if (this.transferDetailsUrl != other.transferDetailsUrl) {
				endpointCoverageFlags[49] = true
			} else if (this.confirmDeliveryUrl != other.confirmDeliveryUrl) {
				endpointCoverageFlags[50] = true
			} else if (this.isDebugOn != other.isDebugOn) {
				endpointCoverageFlags[51] = true
			} else {
				endpointCoverageFlags[52] = true
				endpointCoverageFlags[53] = true
				return true
			}
			// Every mismatch branch above falls through to this return.
			endpointCoverageFlags[54] = true
			return false
		} else {
			endpointCoverageFlags[45] = true
		}
		endpointCoverageFlags[53] = true
		return true
	}
}
