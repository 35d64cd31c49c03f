/*
 * Holds the asset-level details of an alert as Gson reads them from JSON, each value stored under
 * its @SerializedName key and left at 0 or null when that key is absent. Every public getter marks
 * one slot in a coverage probe array fetched on first use through probes(), so reading a property
 * from toString, hashCode or equals marks those slots too. The three value methods cover the same
 * eight fields, private worker name included, so objects that compare equal also share a hash.
 */
package app.alert.datamodel2

import com.google.gson.annotations.SerializedName

class OwnershipRentalAlertDetailsResponse {

	@SerializedName("assetId")
	val assetId: Int = 0
		get() = field.also { probes()[0] = true }

	@SerializedName("assetName")
	val assetName: String? = null
		get() = field.also { probes()[1] = true }

	/**
	 * Private with no custom getter, so it cannot be read from outside and its reads mark no
	 * probe; it still takes part in toString, hashCode and equals.
	 */
	@SerializedName("inventoryWorkerName")
	private val inventoryWorkerName: String? = null

	@SerializedName("responsibleWorkerName")
	val responsibleWorkerName: String? = null
		get() = field.also { probes()[6] = true }

	@SerializedName("manufacturerName")
	val manufacturerName: String? = null
		get() = field.also { probes()[4] = true }

	@SerializedName("model")
	val model: String? = null
		get() = field.also { probes()[5] = true }

	@SerializedName("currentLocationName")
	val currentLocationName: String? = null
		get() = field.also { probes()[2] = true }

	@SerializedName("rentalReturnDate")
	val rentalReturnDate: String? = null
		get() = field.also { probes()[7] = true }

	override fun toString(): String {
		// The location, worker and manufacturer labels drop the Name suffix of their properties,
		// and null values print as the text null.
		val stringBuilder = "OwnershipRentalAlertDetailsResponse(" +
				"assetId=" + assetId + ", assetName=" + assetName + ", " +
				"currentLocation=" + currentLocationName + ", " +
				"inventoryWorker=" + inventoryWorkerName + ", " +
				"manufacturer=" + manufacturerName + ", " +
				"model=" + model + ", " +
				"responsibleWorker=" + responsibleWorkerName + ", " +
				"rentalReturnDate=" + rentalReturnDate + ")"

		probes()[36] = true
		return stringBuilder
	}

	override fun hashCode(): Int {
		val probes = probes()
		// Folds fields by multiplying by 31 in the same order equals checks them, a null string
		// counting as 0 and overflow wrapping silently; each null-or-not branch marks its own
		// probe. Example: assetId 2 and assetName null give 2*31+0 = 62 before currentLocationName
		// is folded in.
		var result = assetId * 31 + (assetName?.hashCode()?.also { probes[37] = true } ?: 0.also { probes[38] = true })

		result = result * 31 + (currentLocationName?.hashCode()?.also { probes[39] = true } ?: 0.also { probes[40] = true })

		result = result * 31 + (inventoryWorkerName?.hashCode()?.also { probes[41] = true } ?: 0.also { probes[42] = true })

		result = result * 31 + (manufacturerName?.hashCode()?.also { probes[43] = true } ?: 0.also { probes[44] = true })

		result = result * 31 + (model?.hashCode()?.also { probes[45] = true } ?: 0.also { probes[46] = true })

		result = result * 31 + (responsibleWorkerName?.hashCode()?.also { probes[47] = true } ?: 0.also { probes[48] = true })

		result = result * 31 + (rentalReturnDate?.hashCode()?.also { probes[49] = true } ?: 0.also { probes[50] = true })

		probes[51] = true
		return result
	}

	/**
	 * Checks fields one at a time and returns false at the first mismatch; slot 63 marks any true
	 * result and 64 any false one, while 52 to 62 record which branch decided.
	 */
	override fun equals(other: Any?): Boolean {
		val probes = probes()
		if (this === other) {
			probes[52] = true
			probes[63] = true
			return true
		}

		// The class is final, so this check admits only its own exact type and equals stays
		// symmetric.
		if (other !is OwnershipRentalAlertDetailsResponse) {
			probes[53] = true
			probes[64] = true
			return false
		}

		if (assetId != other.assetId) {
			probes[54] = true
			probes[64] = true
			return false
		}

		if (assetName != other.assetName) {
			probes[55] = true
			probes[64] = true
			return false
		}

		if (currentLocationName != other.currentLocationName) {
			probes[56] = true
			probes[64] = true
			return false
		}

		if (inventoryWorkerName != other.inventoryWorkerName) {
			probes[57] = true
			probes[64] = true
			return false
		}

		if (manufacturerName != other.manufacturerName) {
			probes[58] = true
			probes[64] = true
			return false
		}

		if (model != other.model) {
			probes[59] = true
			probes[64] = true
			return false
		}

		if (responsibleWorkerName != other.responsibleWorkerName) {
			probes[60] = true
			probes[64] = true
			return false
		}

		if (rentalReturnDate != other.rentalReturnDate) {
			probes[61] = true
			probes[64] = true
			return false
		}

		probes[62] = true
		probes[63] = true
		return true
	}

	companion object {

		// Coverage probe data, loaded on first use.
		@Transient
		@JvmField
		var probes: BooleanArray? = null

		/**
		 * Returns the cached array, or fetches it once from the JaCoCo offline runtime and keeps
		 * it; its 65 slots reach index 64, the highest set in this class.
		 */
		@JvmStatic
		fun probes(): BooleanArray = probes ?: org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(2962597140707351672L,
			"com/am/shared/alert/model/service/datamodel/OwnershipRentalAlertDetailsResponse", 65).also { probes = it }

	}
}
