/*
 * Holds the details object that WorkerAlertResponse reads from its details key: certificate expiry
 * and name plus worker id and name, filled by Gson and left at 0 or null when keys are absent.
 * Getters mark probe slots 0 to 3, and the value methods read all four through them in one shared
 * order, so objects that compare equal also share a hash.
 */
package app.alert.datamodel2

import com.google.gson.annotations.SerializedName

class WorkerAlertDetailsResponse {

	@SerializedName("certificateExpiryDate")
	val certificateExpiryDate: String? = null
		get() = field.also { probes()[0] = true }

	@SerializedName("certificateName")
	val certificateName: String? = null
		get() = field.also { probes()[1] = true }

	@SerializedName("workerId")
	val workerId: Int = 0
		get() = field.also { probes()[2] = true }

	@SerializedName("workerName")
	val workerName: String? = null
		get() = field.also { probes()[3] = true }

	override fun toString(): String {
		val stringBuilder = "WorkerAlertDetailsResponse(" +
				"certificateExpiryDate=" + certificateExpiryDate + ", " +
				"certificateName=" + certificateName + ", " +
				"workerId=" + workerId + ", " +
				"workerName=" + workerName + ")"

		probes()[20] = true
		return stringBuilder
	}

	override fun hashCode(): Int {
		val probes = probes()
		// Null strings count as 0 and workerId is added raw. Example: only workerId set, to 4,
		// gives 0, 0, 4, then 124.
		var result = certificateExpiryDate?.hashCode()?.also { probes[21] = true } ?: 0.also { probes[22] = true }

		result = result * 31 + (certificateName?.hashCode()?.also { probes[23] = true } ?: 0.also { probes[24] = true })

		result = result * 31 + workerId

		result = result * 31 + (workerName?.hashCode()?.also { probes[25] = true } ?: 0.also { probes[26] = true })

		probes[27] = true
		return result
	}

	/**
	 * Returns false at the first differing field; slot 35 marks a true result and 36 a false one.
	 */
	override fun equals(other: Any?): Boolean {
		val probes = probes()
		if (this === other) {
			probes[28] = true
			probes[35] = true
			return true
		}

		if (other !is WorkerAlertDetailsResponse) {
			probes[29] = true
			probes[36] = true
			return false
		}

		if (certificateExpiryDate != other.certificateExpiryDate) {
			probes[30] = true
			probes[36] = true
			return false
		}

		if (certificateName != other.certificateName) {
			probes[31] = true
			probes[36] = true
			return false
		}

		if (workerId != other.workerId) {
			probes[32] = true
			probes[36] = true
			return false
		}

		if (workerName != other.workerName) {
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
		fun probes(): BooleanArray = probes ?: org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(7551140660789085205L,
			"com/am/shared/alert/model/service/datamodel/WorkerAlertDetailsResponse", 37).also { probes = it }

	}
}
