/*
 * Defines a throwable that carries an optional set of add-allocation errors and compares, hashes
 * and prints instances by that set alone. No message or cause is passed to the superclass. Each
 * constructor and override first gets the shared coverage-probe array from jacocoInit and then
 * flags the slots for the path it takes.
 */
package app.errors2

import addqty.datamodel.AddAllocationError
import app.helpers.CommonHelpers
import org.jacoco.agent.rt.internal_aeaf9ab.Offline

class AddAllocationException : Throwable {
	@JvmField
	val errors : Set<AddAllocationError>?

	constructor() : super() {
		val `$jacocoData` = jacocoInit()
		`$jacocoData`[3] = true
		`$jacocoData`[4] = true
		// The errors val must be assigned in every constructor, and the no-argument form leaves it
		// null.
		errors = null
		`$jacocoData`[1] = true
		`$jacocoData`[5] = true
		`$jacocoData`[6] = true
	}

	constructor(errors : Set<AddAllocationError>?) : super() {
		val `$jacocoData` = jacocoInit()
		this.errors = errors
		`$jacocoData`[1] = true
	}

	/**
	 * Instances are equal when they are the same object or hold equal sets. Two null sets also
	 * count as equal, so two no-argument instances are equal.
	 */
	override fun equals(other : Any?) : Boolean {
		val `$jacocoData` = jacocoInit()
		if (this !== other) {
			if (other !is AddAllocationException) {
				`$jacocoData`[17] = true
				`$jacocoData`[21] = true
				return false
			} else if (errors != other.errors) {
				`$jacocoData`[18] = true
				`$jacocoData`[21] = true
				return false
			} else {
				`$jacocoData`[19] = true
			}
		} else {
			`$jacocoData`[16] = true
		}
		`$jacocoData`[20] = true
		return true
	}

	override fun hashCode() : Int {
		val `$jacocoData` = jacocoInit()
		// A null set hashes to 0, which keeps hashCode consistent with equals for instances whose
		// set is null.
		val hashCode : Int = if (errors != null) {
			val value = errors.hashCode()
			`$jacocoData`[13] = true
			value
		} else {
			`$jacocoData`[14] = true
			0
		}
		`$jacocoData`[15] = true
		return hashCode
	}

	override fun toString() : String {
		val `$jacocoData` = jacocoInit()
		val sb = CommonHelpers.newBuilderWithString("AddAllocationException(errors=").append(errors).append(")").toString()
		`$jacocoData`[12] = true
		return sb
	}

	companion object {
		@JvmField
		@Transient
		var `$jacocoData` : BooleanArray? = null

		// Coverage probes for this class, fetched once and cached.
		@JvmStatic
		fun jacocoInit() : BooleanArray {
			var probes = `$jacocoData`
			if (probes == null) {
				probes = Offline.getProbes(-7886122515449437122L, "com/example/shared/addqty/model/service/exception/AddAllocationException", 22)
				`$jacocoData` = probes
			}
			// The value is non-null on both branches here, so the !! cannot throw.
			return probes!!
		}
	}
}
