/*
 * Models an alert whose details key holds a WorkerAlertDetailsResponse, beside the id, type and
 * status that override AlertResponse members; Gson fills them and leaves 0 or null for absent
 * keys. Getters mark probe slots 0 to 3, and the value methods reach into the nested details
 * object, whose own toString, hashCode and equals then mark its probes as well.
 */
package app.alert.datamodel2

import com.google.gson.annotations.SerializedName

class WorkerAlertResponse : AlertResponse() {

	@SerializedName("details")
	val details: WorkerAlertDetailsResponse? = null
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
		val stringBuilder = "WorkerAlertResponse(details=" + details + ", id=" + id + ", alertType=" + alertType + ", " +
				"alertStatus=" + alertStatus + ")"

		probes()[20] = true
		return stringBuilder
	}

	override fun hashCode(): Int {
		val probes = probes()
		// The details hash is multiplied by 31 before id is added. Example: details hashing to 1
		// with id 2 gives 33, and null type and status then give 33*31*31 = 31713.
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

		if (other !is WorkerAlertResponse) {
			probes[29] = true
			probes[36] = true
			return false
		}

		// Uses WorkerAlertDetailsResponse.equals, so every nested field must match; a null details
		// equals only another null.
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
		 * Cached after the first fetch; 37 slots reach index 36, the highest set above.
		 */
		@JvmStatic
		fun probes(): BooleanArray = probes ?: org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(1608208256549920949L,
			"com/am/shared/alert/model/service/datamodel/WorkerAlertResponse", 37).also { probes = it }

	}
}
