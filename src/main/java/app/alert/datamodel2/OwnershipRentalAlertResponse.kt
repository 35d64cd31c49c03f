/*
 * Models an alert whose details key holds an OwnershipRentalAlertDetailsResponse, next to the id,
 * type and status that override AlertResponse members; Gson fills all four and leaves 0 or null
 * for missing keys. Each getter marks a coverage probe slot, and the value methods hand the nested
 * object's part to its own toString, hashCode and equals, which mark that object's probes too.
 */
package app.alert.datamodel2

import com.google.gson.annotations.SerializedName

class OwnershipRentalAlertResponse : AlertResponse() {

	@SerializedName("details")
	val details: OwnershipRentalAlertDetailsResponse? = null
		get() = field.also { probes()[0] = true }

	@SerializedName("id")
	override val id: Int = 0
		get() = field.also { probes()[1] = true }

	@SerializedName("alertType")
	override val alertType: AlertTypeResponse? = null
		get() = field.also { probes()[2] = true }

	@SerializedName("alertStatus")
	override val alertStatus: AlertStatusResponse? = null
		get() = field.also { probes()[3] = true }

	override fun toString(): String {
		val stringBuilder = "OwnershipRentalAlertResponse(details=" + details + ", id=" + id + ", alertType=" +
				alertType + ", alertStatus=" + alertStatus + ")"

		probes()[20] = true
		return stringBuilder
	}

	override fun hashCode(): Int {
		val probes = probes()
		// Starts from the details hash, folds in id, then type and status, a null counting as 0.
		// Example: details, alertType and alertStatus null with id 7 give 7, 217, then 6727.
		var result = (details?.hashCode()?.also { probes[21] = true } ?: 0.also { probes[22] = true }) * 31 + id

		result = result * 31 + (alertType?.hashCode()?.also { probes[23] = true } ?: 0.also { probes[24] = true })

		result = result * 31 + (alertStatus?.hashCode()?.also { probes[25] = true } ?: 0.also { probes[26] = true })

		probes[27] = true
		return result
	}

	override fun equals(other: Any?): Boolean {
		val probes = probes()
		if (this === other) {
			probes[28] = true
			probes[35] = true
			return true
		}

		if (other !is OwnershipRentalAlertResponse) {
			probes[29] = true
			probes[36] = true
			return false
		}

		// Defers to the nested class's equals, so two alerts match only if every detail field
		// matches; a null details equals only another null.
		if (details != other.details) {
			probes[30] = true
			probes[36] = true
			return false
		}

		if (id != other.id) {
			probes[31] = true
			probes[36] = true
			return false
		}

		if (alertType != other.alertType) {
			probes[32] = true
			probes[36] = true
			return false
		}

		if (alertStatus != other.alertStatus) {
			probes[33] = true
			probes[36] = true
			return false
		}

		probes[34] = true
		probes[35] = true
		return true
	}

	companion object {

		// Coverage probe data, loaded on first use.
		@Transient
		@JvmField
		var probes: BooleanArray? = null

		/**
		 * Fetched once and cached; 37 slots reach index 36, the highest set above.
		 */
		@JvmStatic
		fun probes(): BooleanArray = probes ?: org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(7165202407494825413L,
			"com/am/shared/alert/model/service/datamodel/OwnershipRentalAlertResponse", 37).also { probes = it }

	}
}
