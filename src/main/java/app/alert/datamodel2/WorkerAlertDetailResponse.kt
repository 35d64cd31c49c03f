/*
 * Models an alert about a worker's certificate as one flat object: seven worker and certificate
 * fields sit beside eight alert header fields that override AlertDetailResponse members, and Gson
 * fills all fifteen from their JSON keys, leaving 0 or null when a key is absent. Dates and the
 * day count stay raw strings with no parsing here. Getters mark probe slots 0 to 14 in declaration
 * order, and toString and hashCode read every field through them, so one call marks all fifteen;
 * equals reads them only until the first difference.
 */
package app.alert.datamodel2

import com.google.gson.annotations.SerializedName

class WorkerAlertDetailResponse : AlertDetailResponse() {

	@SerializedName("certificateDescription")
	val certificateDescription: String? = null
		get() = field.also { probes()[0] = true }

	@SerializedName("certificateExpiryDate")
	val certificateExpiryDate: String? = null
		get() = field.also { probes()[1] = true }

	@SerializedName("certificateName")
	val certificateName: String? = null
		get() = field.also { probes()[2] = true }

	@SerializedName("workerBadgeId")
	val workerBadgeId: String? = null
		get() = field.also { probes()[3] = true }

	@SerializedName("workerDesignation")
	val workerDesignation: String? = null
		get() = field.also { probes()[4] = true }

	/**
	 * A plain Int, so a missing key leaves 0, which reads the same as a real id of 0.
	 */
	@SerializedName("workerId")
	val workerId: Int = 0
		get() = field.also { probes()[5] = true }

	@SerializedName("workerName")
	val workerName: String? = null
		get() = field.also { probes()[6] = true }

	@SerializedName("id")
	override val id: Int = 0
		get() = field.also { probes()[7] = true }

	@SerializedName("alertType")
	override val alertType: AlertTypeResponse? = null
		get() = field.also { probes()[8] = true }

	@SerializedName("alertStatus")
	override val alertStatus: AlertStatusResponse? = null
		get() = field.also { probes()[9] = true }

	@SerializedName("group")
	override val group: AlertGroupResponse? = null
		get() = field.also { probes()[10] = true }

	@SerializedName("alertGeneratedDate")
	override val alertGeneratedDate: String? = null
		get() = field.also { probes()[11] = true }

	/**
	 * Kept as text, so equality and hashing compare characters: 5 and 05 count as different
	 * values.
	 */
	@SerializedName("numOfDays")
	override val numOfDays: String? = null
		get() = field.also { probes()[12] = true }

	@SerializedName("alertName")
	override val alertName: String? = null
		get() = field.also { probes()[13] = true }

	@SerializedName("dismissedBy")
	override val dismissedBy: String? = null
		get() = field.also { probes()[14] = true }

	override fun toString(): String {
		// Labels match property names exactly; nulls print as null and the two Int fields print in
		// decimal.
		val stringBuilder = "WorkerAlertDetailResponse(certificateDescription=" + certificateDescription +
				", certificateExpiryDate=" +
				certificateExpiryDate +
				", certificateName=" +
				certificateName +
				", workerBadgeId=" +
				workerBadgeId +
				", workerDesignation=" +
				workerDesignation +
				", workerId=" +
				workerId +
				", workerName=" +
				workerName +
				", id=" +
				id +
				", alertType=" +
				alertType +
				", alertStatus=" +
				alertStatus +
				", group=" +
				group +
				", alertGeneratedDate=" +
				alertGeneratedDate +
				", numOfDays=" +
				numOfDays +
				", alertName=" +
				alertName +
				", dismissedBy=" +
				dismissedBy +
				")"

		probes()[64] = true
		return stringBuilder
	}

	override fun hashCode(): Int {
		val probes = probes()
		// Starts from the first field's hash with no seed, then multiplies by 31 per field in
		// equals order; the two Int fields are added raw and set no probe of their own. Example:
		// only workerId set, to 3, gives 3 after workerId, 93 after workerName and 2883 after id,
		// and later overflow wraps silently.
		var result = certificateDescription?.hashCode()?.also { probes[65] = true } ?: 0.also { probes[66] = true }

		result = result * 31 + (certificateExpiryDate?.hashCode()?.also { probes[67] = true } ?: 0.also { probes[68] = true })

		result = result * 31 + (certificateName?.hashCode()?.also { probes[69] = true } ?: 0.also { probes[70] = true })

		result = result * 31 + (workerBadgeId?.hashCode()?.also { probes[71] = true } ?: 0.also { probes[72] = true })

		result = result * 31 + (workerDesignation?.hashCode()?.also { probes[73] = true } ?: 0.also { probes[74] = true })

		result = result * 31 + workerId

		result = result * 31 + (workerName?.hashCode()?.also { probes[75] = true } ?: 0.also { probes[76] = true })

		result = result * 31 + id

		result = result * 31 + (alertType?.hashCode()?.also { probes[77] = true } ?: 0.also { probes[78] = true })

		result = result * 31 + (alertStatus?.hashCode()?.also { probes[79] = true } ?: 0.also { probes[80] = true })

		result = result * 31 + (group?.hashCode()?.also { probes[81] = true } ?: 0.also { probes[82] = true })

		result = result * 31 + (alertGeneratedDate?.hashCode()?.also { probes[83] = true } ?: 0.also { probes[84] = true })

		result = result * 31 + (numOfDays?.hashCode()?.also { probes[85] = true } ?: 0.also { probes[86] = true })

		result = result * 31 + (alertName?.hashCode()?.also { probes[87] = true } ?: 0.also { probes[88] = true })

		result = result * 31 + (dismissedBy?.hashCode()?.also { probes[89] = true } ?: 0.also { probes[90] = true })

		probes[91] = true
		return result
	}

	/**
	 * Compares the fifteen properties declared here in hashCode order and returns false at the
	 * first difference, never calling super.equals; slot 110 marks a true result and 111 any false
	 * one.
	 */
	override fun equals(other: Any?): Boolean {
		val probes = probes()
		if (this === other) {
			probes[92] = true
			probes[110] = true
			return true
		}

		if (other !is WorkerAlertDetailResponse) {
			probes[93] = true
			probes[111] = true
			return false
		}

		// Nullable strings compare with ==, so two nulls match and null never matches text.
		if (certificateDescription != other.certificateDescription) {
			probes[94] = true
			probes[111] = true
			return false
		}

		if (certificateExpiryDate != other.certificateExpiryDate) {
			probes[95] = true
			probes[111] = true
			return false
		}

		if (certificateName != other.certificateName) {
			probes[96] = true
			probes[111] = true
			return false
		}

		if (workerBadgeId != other.workerBadgeId) {
			probes[97] = true
			probes[111] = true
			return false
		}

		if (workerDesignation != other.workerDesignation) {
			probes[98] = true
			probes[111] = true
			return false
		}

		if (workerId != other.workerId) {
			probes[99] = true
			probes[111] = true
			return false
		}

		if (workerName != other.workerName) {
			probes[100] = true
			probes[111] = true
			return false
		}

		if (id != other.id) {
			probes[101] = true
			probes[111] = true
			return false
		}

		if (alertType != other.alertType) {
			probes[102] = true
			probes[111] = true
			return false
		}

		if (alertStatus != other.alertStatus) {
			probes[103] = true
			probes[111] = true
			return false
		}

		if (group != other.group) {
			probes[104] = true
			probes[111] = true
			return false
		}

		if (alertGeneratedDate != other.alertGeneratedDate) {
			probes[105] = true
			probes[111] = true
			return false
		}

		if (numOfDays != other.numOfDays) {
			probes[106] = true
			probes[111] = true
			return false
		}

		if (alertName != other.alertName) {
			probes[107] = true
			probes[111] = true
			return false
		}

		if (dismissedBy != other.dismissedBy) {
			probes[108] = true
			probes[111] = true
			return false
		}

		probes[109] = true
		probes[110] = true
		return true
	}

	companion object {

		// Coverage probe data, loaded on first use.
		@Transient
		@JvmField
		var probes: BooleanArray? = null

		/**
		 * Fetched once, then reused; its 112 slots reach index 111, the highest set above.
		 */
		@JvmStatic
		fun probes(): BooleanArray = probes ?: org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(-8821606811546096933L,
			"com/am/shared/alert/model/service/datamodel/WorkerAlertDetailResponse", 112).also { probes = it }

	}
}
